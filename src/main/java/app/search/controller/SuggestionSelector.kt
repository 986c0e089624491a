package app.search.controller

import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

/**
 * Merges the batches of all sources as each arrives; a source that fails does not cut the others
 * short, its error comes after their batches.
 */
object SuggestionSelector :
    Function<Flowable<Flowable<Pair<SuggestionType, List<SuggestionItem>>>>, Publisher<Pair<SuggestionType, List<SuggestionItem>>>> {

    /**
     * Every source is subscribed to at once, so batches arrive in completion order, not list
     * order.
     */
    override fun apply(
        sources: Flowable<Flowable<Pair<SuggestionType, List<SuggestionItem>>>>
    ): Publisher<Pair<SuggestionType, List<SuggestionItem>>> = Flowable.mergeDelayError(sources)
}
