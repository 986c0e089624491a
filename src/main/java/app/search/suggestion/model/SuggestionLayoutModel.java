/*
 * Epoxy model for one suggestion row, inflating widget_suggestions_item_template with a new Holder
 * for each view. It adds the generated-model contract to SuggestionModel: state checks around
 * binding, equality and hashing for Epoxy's diffing, and holder cleanup on unbind. Equality
 * compares the suggestion item and query by value, but compares the three icons and two click
 * listeners only by whether each is set.
 */
package app.search.suggestion.model;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.search.suggestion.SuggestionItem;

import com.drarilor.pocobrowser.R;

public class SuggestionLayoutModel extends SuggestionModel implements GeneratedModel, SuggestionModelMarker {
    /**
     * equals() returns false when the other model has any of these four listeners set; hashCode()
     * counts them as fixed zeros.
     */
    public OnModelBoundListener<SuggestionLayoutModel, Holder> boundListener;

    public OnModelUnboundListener<SuggestionLayoutModel, Holder> unboundListener;

    public OnModelVisibilityStateChangedListener<SuggestionLayoutModel, Holder> visibilityStateListener;

    public OnModelVisibilityChangedListener<SuggestionLayoutModel, Holder> visibilityListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.widget_suggestions_item_template;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // Runs after bind with its own message, so a change made to the model while binding is
        // reported under a message naming the bind call.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // Before binding, checks that the model has not changed since it was added to the
        // controller; an edit after addTo() is reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Registers with the controller before addWithDebugValidation runs.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SuggestionLayoutModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SuggestionLayoutModel suggestionLayoutModel = (SuggestionLayoutModel) obj;
        // Listeners are never set on this model, so only a model without listeners can be equal
        if (suggestionLayoutModel.boundListener != null) {
            return false;
        }
        if (suggestionLayoutModel.unboundListener != null) {
            return false;
        }
        if (suggestionLayoutModel.visibilityStateListener != null) {
            return false;
        }
        if (suggestionLayoutModel.visibilityListener != null) {
            return false;
        }
        SuggestionItem item = this.suggestionItem;
        // The suggestion item is compared by value, with two nulls counting as equal.
        if (item == null ? suggestionLayoutModel.suggestionItem != null : !item.equals(suggestionLayoutModel.suggestionItem)) {
            return false;
        }
        // Icons and listeners are compared by null-ness only, so replacing one non-null icon or
        // listener with another does not make the models unequal.
        if ((this.copyIcon == null) != (suggestionLayoutModel.copyIcon == null)) {
            return false;
        }
        if ((this.historyIcon == null) != (suggestionLayoutModel.historyIcon == null)) {
            return false;
        }
        if ((this.searchIcon == null) != (suggestionLayoutModel.searchIcon == null)) {
            return false;
        }
        if ((this.onClickListener == null) != (suggestionLayoutModel.onClickListener == null)) {
            return false;
        }
        if ((this.onLongClickListener == null) != (suggestionLayoutModel.onLongClickListener == null)) {
            return false;
        }
        String query = this.query;
        // The query is compared last, by value; a null query only equals another null query.
        return query == null ? suggestionLayoutModel.query == null : query.equals(suggestionLayoutModel.query);
    }

    @Override
    public int hashCode() {
        // The four zero terms stand for the listener fields, which never change the hash.
        int hashCode = (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        SuggestionItem item = this.suggestionItem;
        // Mixes in the item's hash, then 1 or 0 for each icon and listener in field order, then
        // multiplies by 31 once more before the query's hash is added. Example: base hash 0, no
        // item, only searchIcon and onClickListener set, null query gives 1, then 32, then 992,
        // then 30752 as the final hash.
        int hashCode2 = ((((((((((((hashCode * 31) + (item != null ? item.hashCode() : 0)) * 31) + (this.copyIcon != null ? 1 : 0)) * 31) + (this.historyIcon != null ? 1 : 0)) * 31) + (this.searchIcon != null ? 1 : 0)) * 31) + (this.onClickListener != null ? 1 : 0)) * 31) + (this.onLongClickListener != null ? 1 : 0)) * 31;
        String query = this.query;
        return hashCode2 + (query != null ? query.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SuggestionLayoutModel_{suggestionItem=");
        sb.append(this.suggestionItem);
        sb.append(", copyIcon=");
        sb.append(this.copyIcon);
        sb.append(", historyIcon=");
        sb.append(this.historyIcon);
        sb.append(", searchIcon=");
        sb.append(this.searchIcon);
        sb.append(", onClickListener=");
        sb.append(this.onClickListener);
        sb.append(", onLongClickListener=");
        sb.append(this.onLongClickListener);
        sb.append(", query=");
        sb.append(this.query);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void unbind(Holder holder) {
        // Delegates cleanup to the holder's clear() when Epoxy releases the view.
        holder.clear();
    }

    /**
     * Passes the overrides to id(Number...) and returns the marker for chaining.
     */
    public SuggestionModelMarker spanSizes(Number[] spanSizeOverrides) {
        super.id(spanSizeOverrides);
        return this;
    }

    @Override
    public Holder createNewHolder() {
        // Each bind gets a new Holder; unbind() later clears it when the view is released.
        return new Holder();
    }
}
