/*
 * Bridges an Epoxy controller's interceptor hook to an Rx Observable source. Each subscription
 * registers its own interceptor, which forwards every model list it sees to that subscriber. The
 * interceptor is removed again when the subscription is cancelled or disposed.
 */
package app.rx

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import io.reactivex.functions.Cancellable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** Emits every model list passed to the controller's interceptors until cancelled */
class InterceptorObservable<T>(
        private val controller: EpoxyController
) : ObservableOnSubscribe<List<EpoxyModel<*>>> {

    override fun subscribe(emitter: ObservableEmitter<List<EpoxyModel<*>>>) {
        val listener = InterceptorListener(emitter)
        controller.addInterceptor(listener)
        val cancellable = object : Cancellable {
            override fun cancel() {
                controller.removeInterceptor(listener)
            }
        }
        // Without this, the controller would keep holding the listener, and its emitter, after the
        // subscriber is gone.
        emitter.setCancellable(cancellable)
    }


    class InterceptorListener(private val emitter: ObservableEmitter<List<EpoxyModel<*>>>) : EpoxyController.Interceptor {
        override fun intercept(models: List<EpoxyModel<*>>) = emitter.onNext(models)
    }
}
