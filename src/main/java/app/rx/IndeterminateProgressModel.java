/*
 * Declares an Epoxy model that shows the indeterminate progress layout, adding state checks around
 * binding, listener-aware equality and a fixed view holder to the behaviour inherited from
 * ProgressModel. The controller calls addTo, then handlePreBind and handlePostBind around each
 * bind; both check that the model's state has not changed since it was added. Its four public
 * listener fields are never invoked here, but they take part in equals, so setting any of them
 * changes how the model compares.
 */
package app.rx;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import com.drarilor.pocobrowser.R;

public class IndeterminateProgressModel extends ProgressModel implements GeneratedModel, ProgressModelMarker {
    public OnModelBoundListener<IndeterminateProgressModel, ProgressModel.ProgressHolder> onBindListener_EpoxyGeneratedModel;
    public OnModelUnboundListener<IndeterminateProgressModel, ProgressModel.ProgressHolder> onUnbindListener_EpoxyGeneratedModel;
    public OnModelVisibilityStateChangedListener<IndeterminateProgressModel, ProgressModel.ProgressHolder> onVisibilityStateChangedListener_EpoxyGeneratedModel;
    public OnModelVisibilityChangedListener<IndeterminateProgressModel, ProgressModel.ProgressHolder> onVisibilityChangedListener_EpoxyGeneratedModel;

    @Override
    public void handlePostBind(Object holder, int position) {
        // Runs after binding at the given position and reports the given message if the model's
        // state was changed while it was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // Runs before binding and catches changes made after the model was added to the controller
        // but before the bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The message is used only as the model's id, not as displayed text, so two calls with equal
     * messages give equal ids.
     */
    public ProgressModelMarker setMessage(CharSequence message) {
        super.id(message);
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.layout_progress_indeterminate;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // Adds the model to the controller before addWithDebugValidation runs.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public ProgressModel.ProgressHolder createNewHolder() {
        return new ProgressModel.ProgressHolder();
    }

    @Override
    public void unbind(ProgressModel.ProgressHolder holder) {
        // A null holder raises a NullPointerException through throw null; a non-null holder needs
        // no cleanup.
        if (holder == null) {
            throw null;
        }
    }

    @Override
    public EpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int hashCode() {
        // Each of the four steps multiplies by 31 and adds zero, so the result is always 31^4
        // times the parent hash; for a parent hash of 1 it is 923521.
        int result = super.hashCode();
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IndeterminateProgressModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IndeterminateProgressModel that = (IndeterminateProgressModel) o;
        // Each check fails as soon as the other model has that listener set, so any set listener
        // on either side makes equals false unless both references are the same object.
        if (1 != (that.onBindListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onUnbindListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        // This model's own listeners count the same way, so both directions give one answer.
        if (onBindListener_EpoxyGeneratedModel != null || onUnbindListener_EpoxyGeneratedModel != null
                || onVisibilityStateChangedListener_EpoxyGeneratedModel != null
                || onVisibilityChangedListener_EpoxyGeneratedModel != null) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "IndeterminateProgressModel_{}"
            + super.toString();
    }
}
