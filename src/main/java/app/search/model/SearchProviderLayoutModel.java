/*
 * Epoxy model for one search provider row, inflating widget_search_provider_item with a new Holder
 * per view. It adds the generated-model contract to SearchProviderModel: state checks around
 * binding, equality and hashing for Epoxy's diffing, and holder cleanup on unbind. Equality
 * combines the base model's state, the provider by value and the click handler by presence only.
 */
package app.search.model;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.drarilor.pocobrowser.R;

public class SearchProviderLayoutModel extends SearchProviderModel implements GeneratedModel, SearchProviderMarker {
    /**
     * The four listener fields are only read by equals(), which rejects a compared model that has
     * any of them set; hashCode() counts each as a fixed 0.
     */
    public OnModelBoundListener<SearchProviderLayoutModel, Holder> boundListener;

    public OnModelUnboundListener<SearchProviderLayoutModel, Holder> unboundListener;

    public OnModelVisibilityStateChangedListener<SearchProviderLayoutModel, Holder> visibilityStateListener;

    public OnModelVisibilityChangedListener<SearchProviderLayoutModel, Holder> visibilityListener;

    @Override
    public int getDefaultLayout() {
        return R.layout.widget_search_provider_item;
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        // After binding, the same check runs again with a message naming the bind call, so a
        // change the bind code made to the model is reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // Before binding, checks that the model has not changed since it was added to the
        // controller; an edit made after addTo() is reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void addTo(EpoxyController epoxyController) {
        // Adds itself to the controller before addWithDebugValidation runs, so the model is registered first.
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchProviderLayoutModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SearchProviderLayoutModel searchProviderLayoutModel = (SearchProviderLayoutModel) obj;
        // Listeners are never set on this model, so only a model without listeners can be equal
        if (searchProviderLayoutModel.boundListener != null) {
            return false;
        }
        if (searchProviderLayoutModel.unboundListener != null) {
            return false;
        }
        if (searchProviderLayoutModel.visibilityStateListener != null) {
            return false;
        }
        if (searchProviderLayoutModel.visibilityListener != null) {
            return false;
        }
        SearchProvider provider = this.searchProvider;
        // The provider is compared with equals(), two nulls counting as equal, so a different
        // provider makes the models unequal.
        if (provider == null ? searchProviderLayoutModel.searchProvider != null : !provider.equals(searchProviderLayoutModel.searchProvider)) {
            return false;
        }
        // Only the presence of a click handler counts: two models with different non-null handlers
        // are equal, as are two with none.
        return (this.onClick == null) == (searchProviderLayoutModel.onClick == null);
    }

    @Override
    public int hashCode() {
        // The four zero terms are the listener slots. Example: with base hash h, no provider and
        // no click handler, the result is h times 31 to the sixth power, wrapping on int overflow.
        int hashCode = (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        SearchProvider provider = this.searchProvider;
        return (((hashCode * 31) + (provider != null ? provider.hashCode() : 0)) * 31) + (this.onClick != null ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SearchProviderLayoutModel_{searchProvider=");
        sb.append(this.searchProvider);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void unbind(Holder holder) {
        // Delegates cleanup to the holder's clear() when Epoxy releases the view.
        holder.clear();
    }

    @Override
    public Holder createNewHolder() {
        return new Holder();
    }

    /**
     * Forwards the overrides to id(Number...) and returns the marker so the call can be chained.
     */
    public SearchProviderMarker spanSizes(Number[] spanSizeOverrides) {
        super.id(spanSizeOverrides);
        return this;
    }
}
