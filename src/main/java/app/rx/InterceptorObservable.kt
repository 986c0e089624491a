package app.rx

import c.c.a.n
import c.c.a.s_2
import io.reactivex.functions.d
import io.reactivex.i
import io.reactivex.j

/** Emits every model list passed to the controller's interceptors until cancelled */
class InterceptorObservable<T>(
        private val client: n
) : j<List<s_2<*>>> {

    override fun a(emitter: i<List<s_2<*>>>) {
        val listener = InterceptorListener(emitter)
        // The listener is registered only on subscription and removed on cancel, so a forgotten
        // subscription keeps it attached.
        client.addInterceptor(listener)
        val disposable = object : d {
            override fun cancel() {
                client.removeInterceptor(listener)
            }
        }
        emitter.d(disposable)
    }


    class InterceptorListener(private val emitter: i<List<s_2<*>>>) : n.e {
        /**
         * Each intercepted model list is emitted as is, without copying.
         */
        override fun a(models: List<s_2<*>>) = emitter.c(models)
    }
}
