/*
 * Adapts a Kotlin function into an RxJava Action1 callback.
 */
package app.perapp

import rx.functions.Action1

internal class FunctionConsumer<T>(private val function: (T) -> Unit) : Action1<T> {
    override fun call(t: T) {
        function(t)
    }

}
