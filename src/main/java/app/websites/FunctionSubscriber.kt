/*
 * Wraps a throwable callback as an RxJava Action1 for use with doOnError.
 */
package app.websites

import rx.functions.Action1

public class FunctionSubscriber(
    val callback: (Throwable) -> Unit
) : Action1<Throwable> {

    override fun call(v: Throwable) {
        callback(v)
    }

}
