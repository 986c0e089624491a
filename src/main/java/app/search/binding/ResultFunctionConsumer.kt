/*
 * Adapts a Kotlin function over suggestion results into an RxJava Consumer.
 */
package app.search.binding

import io.reactivex.functions.Consumer

class ResultFunctionConsumer(
    private val function: (SuggestionResult) -> Unit
) : Consumer<SuggestionResult> {

    override fun accept(suggestion: SuggestionResult) = function(suggestion)
}
