/*
 * Turns the view from its provider into an RxBinding detach stream and fails if the stream is
 * null. The stream is shared, so all subscribers use one listener on the view.
 */
package app.view;

import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;

import io.reactivex.Observable;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Provides a shared observable that emits whenever a certain view is detached.
 */
public final class ViewDetachesProvider implements Provider {

    public final Provider<View> viewProvider;

    public ViewDetachesProvider(Provider<View> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        View view = this.viewProvider.get();
        // share() lets every subscriber use one upstream subscription, but each get() call builds
        // a new shared stream.
        Observable<Unit> observable = RxView.detaches(view).share();
        // Throws with this message if the observable is null, keeping the non-nullable provider
        // contract.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(observable, "Cannot return null from a non-@Nullable @Provides method");
        return observable;
    }
}
