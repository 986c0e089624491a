/*
 * Wraps a Kotlin lambda as an RxJava Consumer; a null value goes straight to the lambda.
 */
package app.search.binding

import io.reactivex.functions.Consumer

class InvokeFunctionConsumer(
    private val function: (Any?) -> Unit
) : Consumer<Any> {

    override fun accept(any: Any?) = function(any)
}
