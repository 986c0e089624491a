/*
 * Wraps a Kotlin lambda as an RxJava Function; apply just calls it.
 */
package app.search.binding

import io.reactivex.functions.Function

class FunctionMapper(
    private val function: (Any) -> Any
) : Function<Any, Any> {

    override fun apply(query: Any): Any = function(query)
}
