/*
 * Epoxy model for the tabs info card, inflated from layout_tabs_info_card and backed by a
 * TabsPreviewHolder. It is compared on top of the base class's state by its tabs list, by whether
 * a tabs manager is set and by which listeners are set. Before and after each bind it checks that
 * the model was not changed after being added to a controller. addTo runs the base add before
 * debug validation.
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

import java.util.List;

/**
 * Model for the tabs info card.
 */
public class TabsInfoModel
    extends TabsPreviewModel
    implements GeneratedModel, TabsInfoModelBuilder {

    /**
     * Each listener enters equals only by whether it is null, not by which listener instance is
     * held.
     */
    public OnModelBoundListener<TabsInfoModel, TabsPreviewHolder> boundListener;
    public OnModelUnboundListener<TabsInfoModel, TabsPreviewHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<TabsInfoModel, TabsPreviewHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<TabsInfoModel, TabsPreviewHolder> visibilityChangedListener;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TabsInfoModel_{tabs=");
        sb.append(this.tabs);
        sb.append(", tabsManager=");
        sb.append(this.tabsManager);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type check comes before super.equals, so another model class cannot match on base
        // fields alone.
        if (!(obj instanceof TabsInfoModel) || !super.equals(obj)) {
            return false;
        }
        TabsInfoModel tabsInfoModel = (TabsInfoModel) obj;
        if (
            (this.boundListener == null) != (tabsInfoModel.boundListener == null)
                || (this.unboundListener == null) != (tabsInfoModel.unboundListener == null)
                || (this.visibilityChangedListener == null) !=
                (tabsInfoModel.visibilityChangedListener == null)
                || (this.visibilityStateChangedListener == null) !=
                (tabsInfoModel.visibilityStateChangedListener == null)) {
            return false;
        }
        List<TabsManager.Tab> list = this.tabs;
        // Tab lists are compared with List.equals, so order and each Tab's equals matter; a null
        // list matches only another null list.
        if (list == null
            ? tabsInfoModel.tabs != null
            : !list.equals(tabsInfoModel.tabs)) {
            return false;
        }
        // Presence of a tabs manager is compared, not identity, so swapping one non-null manager
        // for another keeps the models equal.
        return (this.tabsManager == null)
            == (tabsInfoModel.tabsManager == null);
    }

    @Override
    public void unbind(TabsPreviewHolder epoxyHolder) {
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
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_tabs_info_card;
    }

    @Override
    public TabsPreviewHolder createNewHolder() {
        return new TabsPreviewHolder();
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
        // The zero terms add nothing, giving super.hashCode() times 31^5. With super = 2 and an
        // empty list, whose List hash is 1, the sum is 57258302 + 1. Times 31 that gives
        // 1775007393, and 1775007394 when a manager is set.
        int hashCode2 = (((((((hashCode + 0) * 31) + 0) * 31)
            + 0) * 31 + 0) * 31);
        List<TabsManager.Tab> list = this.tabs;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        // Adds 1 only for the presence of a manager, matching equals.
        if (this.tabsManager != null) {
            i = 1;
        }
        return hashCode3 + i;
    }

    /**
     * Uses the text only as the model id via the base id(CharSequence) overload and returns this
     * for chaining.
     */
    public TabsInfoModelBuilder text(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
