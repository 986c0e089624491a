/*
 * Adapts a Kotlin function to an RxJava Action1 so it can be used as an Rx callback.
 */
package app.tabs

class FunctionConsumer<T>(val function: (T) -> Unit) : rx.functions.Action1<T> {

    override fun call(v: T) {
        function.invoke(v)
    }

}
