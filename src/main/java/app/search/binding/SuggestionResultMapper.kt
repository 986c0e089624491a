/*
 * Tags a pair of suggestion type and list with the fixed query.
 */
package app.search.binding

import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import io.reactivex.functions.Function

class SuggestionResultMapper(
    private val query: String
) : Function<Pair<SuggestionType, List<SuggestionItem>>, SuggestionResult> {

    override fun apply(suggestions: Pair<SuggestionType, List<SuggestionItem>>): SuggestionResult {
        // first is the type and second the list, so (HISTORY, items) for "cat" gives
        // SuggestionResult("cat", HISTORY, items).
        return SuggestionResult(
            query,
            suggestions.first,
            suggestions.second
        )
    }
}
