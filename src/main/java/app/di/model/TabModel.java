/*
 * Epoxy model for a single tab preview, inflated from widget_tab_model_preview with a
 * WebsiteTabHolder. Callers set the tab and tab manager through the tab() and tabsManager()
 * setters, which call onMutation() first, and may set an id from a number array via ids().
 * Equality and hashCode combine the base class's values with the tab, whether a tabs manager is
 * set and which listeners are set. Binding is guarded by state checks before and after, and addTo
 * runs the base add before debug validation.
 */
package app.di.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyHolder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import com.drarilor.pocobrowser.R;
import com.drarilor.pocobrowser.tabs.TabsManager;

public class TabModel extends WebsiteTabModel
    implements GeneratedModel, TabModelBuilder {

    /**
     * Listeners count in equals only by whether each is set, so models with different non-null
     * listeners compare equal.
     */
    public OnModelBoundListener<TabModel, WebsiteTabHolder> boundListener;
    public OnModelUnboundListener<TabModel, WebsiteTabHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<TabModel, WebsiteTabHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<TabModel, WebsiteTabHolder> visibilityChangedListener;

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type check runs before super.equals, so another model class never matches through
        // base fields alone.
        if (!(obj instanceof TabModel) || !super.equals(obj)) {
            return false;
        }
        TabModel tabModel = (TabModel) obj;
        if (
            (this.boundListener == null) != (tabModel.boundListener == null)
                || (this.unboundListener == null) != (tabModel.unboundListener == null)
                || (this.visibilityChangedListener == null) !=
                (tabModel.visibilityChangedListener == null)
                || (this.visibilityStateChangedListener == null) !=
                (tabModel.visibilityStateChangedListener == null)) {
            return false;
        }
        TabsManager.Tab tab = this.tab;
        // Tabs are compared with Tab.equals; two null tabs are equal, and one null tab makes the
        // models differ.
        if (tab == null ? tabModel.tab != null : !tab.equals(tabModel.tab)) {
            return false;
        }
        TabsManager tabsManager = this.tabsManager;
        // Only whether a tabs manager is present is compared, so two models holding different
        // managers are still equal.
        return (tabsManager == null)
            == (tabModel.tabsManager == null);
    }

    @Override
    public void unbind(WebsiteTabHolder epoxyHolder) {
        // Clears the holder's cache of looked-up views so the next bind looks them up again.
        epoxyHolder.clearFindViewByIdCache();
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded(
            "The model was changed between being added to the controller and being bound.",
            position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.widget_tab_model_preview;
    }

    @Override
    public WebsiteTabHolder createNewHolder() {
        return new WebsiteTabHolder();
    }

    /**
     * Adds the model to the controller before addWithDebugValidation runs.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public int hashCode() {
        int hashCode = super.hashCode() * 31;
        int i = 0;
        // The zero terms add nothing, giving super.hashCode() times 31^5. For super = 1, a null
        // tab and no manager, the result is 28629151 * 31 = 887503681.
        int hashCode2 = (((((((hashCode + 0) * 31) + 0) * 31)
            + 0) * 31 + 0) * 31);
        TabsManager.Tab tab = this.tab;
        int hashCode3 = (hashCode2 + (tab != null ? tab.hashCode() : 0)) * 31;
        // Adds 1 for the presence of a manager only, consistent with equals ignoring which manager
        // is held.
        if (this.tabsManager != null) {
            i = 1;
        }
        return hashCode3 + i;
    }

    /**
     * onMutation() runs before the field write so the base model can check the change is allowed.
     */
    public TabModelBuilder tab(TabsManager.Tab tab) {
        onMutation();
        this.tab = tab;
        return this;
    }

    /**
     * onMutation() runs before the field write, as in tab().
     */
    public TabModelBuilder tabsManager(TabsManager tabsManager) {
        onMutation();
        this.tabsManager = tabsManager;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TabModel_{tab=");
        sb.append(this.tab);
        sb.append(", tabsManager=");
        sb.append(this.tabsManager);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    /**
     * Hands the whole array to the base id overload as the model id and returns this for chaining.
     */
    public TabModelBuilder ids(Number[] numberArr) {
        super.id(numberArr);
        return this;
    }
}
