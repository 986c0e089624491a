/*
 * Epoxy model for a provider info card: it inflates layout_provider_info_card and creates a
 * ProviderHolder for it. Before and after each bind it checks that its state has not changed since
 * it was added to a controller. addTo runs the base add before debug validation. Equality and
 * hashCode build on the base class's values and add providerInfo, so two models differ if either
 * the base state or providerInfo differs.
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

/**
 * Model for the provider info card.
 */
public class ProviderInfoModel extends ProviderModel
    implements GeneratedModel, ProviderInfoModelBuilder {

    /**
     * The four listener fields enter equals only by whether each is null, so two models holding
     * different non-null listeners still compare equal.
     */
    public OnModelBoundListener<ProviderInfoModel, ProviderHolder> boundListener;
    public OnModelUnboundListener<ProviderInfoModel, ProviderHolder> unboundListener;
    public OnModelVisibilityStateChangedListener<ProviderInfoModel, ProviderHolder> visibilityStateChangedListener;
    public OnModelVisibilityChangedListener<ProviderInfoModel, ProviderHolder> visibilityChangedListener;

    @Override
    public String toString() {
        return "ProviderInfoModel_{providerInfo=" + this.providerInfo + "}" + super.toString();
    }

    /**
     * Throws if the model's state changed while it was being bound.
     */
    @Override
    public void handlePostBind(Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The type check runs before super.equals, so a model of another class never compares
        // equal through shared base fields alone.
        if (!(obj instanceof ProviderInfoModel) || !super.equals(obj)) {
            return false;
        }
        ProviderInfoModel providerInfoModel = (ProviderInfoModel) obj;
        if (
            (this.boundListener == null) != (providerInfoModel.boundListener == null)
                || (this.unboundListener == null) != (providerInfoModel.unboundListener == null)
                || (this.visibilityChangedListener == null) !=
                (providerInfoModel.visibilityChangedListener == null)
                || (this.visibilityStateChangedListener == null) !=
                (providerInfoModel.visibilityStateChangedListener == null)) {
            return false;
        }
        CustomTabProviderInfo customTabProviderInfo = this.providerInfo;
        CustomTabProviderInfo otherProviderInfo = providerInfoModel.providerInfo;
        // Two null providerInfo values are equal; if exactly one is null the models differ.
        return customTabProviderInfo != null
            ? customTabProviderInfo.equals(otherProviderInfo)
            : otherProviderInfo == null;
    }

    @Override
    public void unbind(ProviderHolder epoxyHolder) {
        // Clears the holder's cache of looked-up views on unbind, so the next bind looks them up
        // again.
        epoxyHolder.clearFindViewByIdCache();
    }

    @Override
    public EpoxyModel id(long id) {
        // Delegates to the base id setter and returns this same instance so calls can be chained.
        super.id(id);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_provider_info_card;
    }

    @Override
    public ProviderHolder createNewHolder() {
        return new ProviderHolder();
    }

    /**
     * Adds the model to the controller before addWithDebugValidation runs, keeping that order.
     */
    @Override
    public void addTo(EpoxyController epoxyController) {
        super.addTo(epoxyController);
        addWithDebugValidation(epoxyController);
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The zero terms add nothing, so the value is super.hashCode() times 31^5 plus
        // providerInfo's hash. For example, super = 1 and a null providerInfo give 28629151.
        // Listener presence is left out, which keeps the hash consistent with equals.
        int hashCode = (
            ((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31
        ) + 0;
        int i2 = hashCode * 31;
        CustomTabProviderInfo customTabProviderInfo = this.providerInfo;
        if (customTabProviderInfo != null) {
            i = customTabProviderInfo.hashCode();
        }
        return i2 + i;
    }

    /**
     * Uses the text only as the model id through the base id(CharSequence) overload and returns
     * this for chaining.
     */
    public ProviderInfoModelBuilder text(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }
}
