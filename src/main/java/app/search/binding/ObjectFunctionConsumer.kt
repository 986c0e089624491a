/*
 * Wraps a non-null Kotlin lambda as an RxJava Consumer of any value.
 */
package app.search.binding

import io.reactivex.functions.Consumer

class ObjectFunctionConsumer(
    private val function: (Any) -> Unit
) : Consumer<Any> {

    override fun accept(value: Any) = function(value)
}
