/*
 * Pushes each suggestion result into a publish relay, as a plain Kotlin function.
 */
package app.search.binding

import com.jakewharton.rxrelay2.PublishRelay

class ResultAcceptor(
    private val relay: PublishRelay<SuggestionResult>
) : (SuggestionResult) -> Unit {

    override fun invoke(result: SuggestionResult) {
        relay.accept(result)
    }
}
