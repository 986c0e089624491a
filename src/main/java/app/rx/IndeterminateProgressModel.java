package app.rx;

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
 * Progress row model showing an indeterminate spinner; it holds no data of its own beyond the
 * superclass state.
 */
public class IndeterminateProgressModel extends ObservableTask implements w_2, ProgressModelMarker {
    public f0_2<IndeterminateProgressModel, ObservableTask.ObservableTaskBase> onBindListener_EpoxyGeneratedModel;
    public h0<IndeterminateProgressModel, ObservableTask.ObservableTaskBase> onUnbindListener_EpoxyGeneratedModel;
    public j0<IndeterminateProgressModel, ObservableTask.ObservableTaskBase> onVisibilityChangedListener_EpoxyGeneratedModel;
    public i0<IndeterminateProgressModel, ObservableTask.ObservableTaskBase> onVisibilityStateChangedListener_EpoxyGeneratedModel;

    @Override
    public void a(Object holder, int position) {
        // Reports the given message with the position if the model was changed during the bind
        // call.
        s("The model was changed during the bind call.", position);
    }

    @Override
    public void b(v_2 viewHolder, Object holder, int position) {
        s("The model was changed between being added to the controller and being bound.", position);
    }

    public ProgressModelMarker setMessage(CharSequence message) {
        // Delegates to the superclass and returns this so calls can be chained.
        super.k(message);
        return this;
    }

    @Override
    public int h() {
        return R.layout.layout_progress_indeterminate;
    }

    @Override
    public void c(n controller) {
        // Registers this model with the controller before passing the controller on to the
        // superclass step.
        controller.addInternal(this);
        d(controller);
    }

    @Override
    public q_2 u() {
        return new ObservableTask.ObservableTaskBase();
    }

    @Override
    public void r(Object holder) {
        if (holder == null) {
            // A null holder ends in a NullPointerException, since throwing null raises one.
            throw null;
        }
    }

    @Override
    public void r(q_2 holder) {
        if (holder == null) {
            throw null;
        }
    }

    @Override
    public s_2 j(long id) {
        super.j(id);
        return this;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Every added term is zero, so the hash equals the superclass hash and stays consistent
        // with equals.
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
        // Equal only when each listener on the other model is null; any set listener makes the
        // models differ.
        if (1 != (that.onBindListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onUnbindListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onVisibilityChangedListener_EpoxyGeneratedModel == null ? 1 : 0)) {
            return false;
        }
        if (1 != (that.onVisibilityStateChangedListener_EpoxyGeneratedModel == null ? 1 : 0)) {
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
