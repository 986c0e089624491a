package app.search.controller

import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import io.reactivex.Flowable

/**
 * Where suggestions for a query come from.
 */
interface SearchRepository {

    /** The sources of suggestions for [query]: each stream emits one batch of its own type. */
    fun search(query: String): List<Flowable<Pair<SuggestionType, List<SuggestionItem>>>>
}
