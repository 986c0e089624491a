package app.search.model;

import c.c.a.f0_2;
import c.c.a.h0;
import c.c.a.i0;
import c.c.a.j0;
import c.c.a.n;
import c.c.a.q_2;
import c.c.a.s_2;
import c.c.a.v_2;
import c.c.a.w_2;

import com.drarilor.pocobrowser.R;

/**
 * Listener fields are declared but never assigned here; equals treats a non-null listener on the
 * other model as unequal.
 */
public class SearchProviderLayoutModel extends SearchProviderModel implements w_2, SearchProviderMarker {
    public f0_2<SearchProviderLayoutModel, Holder> boundListener;

    public h0<SearchProviderLayoutModel, Holder> unboundListener;

    public j0<SearchProviderLayoutModel, Holder> visibilityStateListener;

    public i0<SearchProviderLayoutModel, Holder> visibilityListener;

    @Override
    public int h() {
        return R.layout.widget_search_provider_item;
    }

    @Override
    public s_2 j(long j) {
        // Calls the parent to set the id, then returns this subtype so chained calls keep the
        // concrete type.
        super.j(j);
        return this;
    }

    @Override
    public void a(Object obj, int i2) {
        // Reports with the position when the model was changed during binding.
        s("The model was changed during the bind call.", i2);
    }

    @Override
    public void b(v_2 viewHolder, Object obj, int i2) {
        s("The model was changed between being added to the controller and being bound.", i2);
    }

    @Override
    public void c(n epoxyController) {
        // Adds itself to the controller before d() runs, so the model is registered first.
        epoxyController.addInternal(this);
        d(epoxyController);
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
        // Providers are compared by value, with two nulls counting as equal.
        if (provider == null ? searchProviderLayoutModel.searchProvider != null : !provider.equals(searchProviderLayoutModel.searchProvider)) {
            return false;
        }
        // Only whether onClick is set matters, not which listener it is, because lambdas rarely
        // compare equal.
        return (this.onClick == null) == (searchProviderLayoutModel.onClick == null);
    }

    @Override
    public int hashCode() {
        // The four zero terms stand for the always-null listeners, which keeps this consistent
        // with equals.
        int hashCode = (((((((super.hashCode() * 31) + 0) * 31) + 0) * 31) + 0) * 31) + 0;
        SearchProvider provider = this.searchProvider;
        // onClick adds 1 when present, matching the presence-only check in equals.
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
    public void r(Object obj) {
        ((Holder) obj).clear();
    }

    @Override
    public void r(q_2 holder) {
        ((Holder) holder).clear();
    }

    @Override
    public q_2 u() {
        return new Holder();
    }

    /**
     * Forwards the overrides to l() and returns the marker so the call can be chained.
     */
    public SearchProviderMarker spanSizes(Number[] spanSizeOverrides) {
        super.l(spanSizeOverrides);
        return this;
    }
}
