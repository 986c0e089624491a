/*
 * Turns one query into a flow of suggestion results, one for each type-and-list pair that the
 * repository search and the selector produce.
 */
package app.search.binding

import app.search.controller.RepositorySearchFunction
import app.search.controller.SuggestionSelector
import io.reactivex.Flowable
import io.reactivex.functions.Function

class SuggestionsFlowMapper(
    private val searchSuggestionsRelay: SearchSuggestionsRelay
) : Function<String, Flowable<SuggestionResult>> {

    override fun apply(query: String): Flowable<SuggestionResult> {
        // publish lets the selector subscribe to the flattened repository results several times
        // while they run only once upstream.
        return Flowable
            .just(query)
            .flatMapIterable(
                searchSuggestionsRelay
                    .repository
                    .run(::RepositorySearchFunction)
            )
            .publish(SuggestionSelector, Flowable.bufferSize())
            .map(SuggestionResultMapper(query))

    }
}
