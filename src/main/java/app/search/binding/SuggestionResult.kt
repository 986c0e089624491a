package app.search.binding

import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType

/**
 * One batch of suggestions of one type for one query.
 */
data class SuggestionResult(
    val query: String,
    val suggestionType: SuggestionType,
    val suggestions: List<SuggestionItem>
)
