/*
 * Epoxy model for the recents list card, inflated from layout_feed_recents_list and backed by a
 * RecentsHolder. It is compared on top of the base class's state by its websites list, by whether
 * a tabs manager is set and by which listeners are set. Before and after binding it checks that
 * nothing changed since the model was added to a controller. addTo runs the base add before debug
 * validation.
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
import com.drarilor.pocobrowser.data.website.model.Website;

import java.util.List;

public class RecentsCardModel extends RecentsHeaderModel
    implements GeneratedModel, RecentsCardModelBuilder {

    /**
     * Only whether each listener is null takes part in equals; different non-null listeners do not
     * make models unequal.
     */
    public OnModelBoundListener<RecentsCardModel, RecentsHolder> boundListener;
    public OnModelUnboundListener<RecentsCardModel, RecentsHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<RecentsCardModel, RecentsHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<RecentsCardModel, RecentsHolder> visibilityChangedListener;

    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type check runs before super.equals, so a model of another class cannot match on
        // base fields alone.
        if (!(obj instanceof RecentsCardModel) || !super.equals(obj)) {
            return false;
        }
        RecentsCardModel recentsCardModel = (RecentsCardModel) obj;
        if (
            (this.boundListener == null) != (recentsCardModel.boundListener == null)
                || (this.unboundListener == null) != (recentsCardModel.unboundListener == null)
                || (this.visibilityChangedListener == null) !=
                (recentsCardModel.visibilityChangedListener == null)
                || (this.visibilityStateChangedListener == null) !=
                (recentsCardModel.visibilityStateChangedListener == null)) {
            return false;
        }
        List<? extends Website> list = this.websites;
        // Lists are compared with List.equals, so element order and each Website's equals decide
        // the result; a null list matches only another null list.
        if (list == null
            ? recentsCardModel.websites != null
            : !list.equals(recentsCardModel.websites)) {
            return false;
        }
        // Only the presence of a tabs manager is compared, not which instance, so swapping one
        // non-null manager for another leaves the models equal.
        return (this.tabsManager == null)
            == (recentsCardModel.tabsManager == null);
    }

    @Override
    public void unbind(RecentsHolder epoxyHolder) {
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
        return R.layout.layout_feed_recents_list;
    }

    @Override
    public RecentsHolder createNewHolder() {
        return new RecentsHolder();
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
        // The zero terms add nothing, so this is super.hashCode() times 31^5. With super = 1 it is
        // 28629151; with a null list and a tabs manager set, the result is 28629151 * 31 + 1 =
        // 887503682.
        int hashCode2 = (((((((hashCode + 0) * 31) + 0) * 31) + 0) * 31) + 0) * 31;
        List<? extends Website> list = this.websites;
        int hashCode3 = (hashCode2 + (list != null ? list.hashCode() : 0)) * 31;
        // Adds 1 only for the presence of a manager, matching equals, which ignores which manager
        // is held.
        if (this.tabsManager != null) {
            i = 1;
        }
        return hashCode3 + i;
    }

    /**
     * Uses the text only as the model id via the base id(CharSequence) overload and returns this
     * for chaining.
     */
    public RecentsCardModelBuilder text(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RecentsCardModel_{websites=");
        sb.append(this.websites);
        sb.append(", tabsManager=");
        // Appends the tabs manager's own toString, or "null" when none is set.
        sb.append(this.tabsManager);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }
}
