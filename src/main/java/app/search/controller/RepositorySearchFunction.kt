package app.search.controller

import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Maps a query to the repository's suggestion sources for it.
 */
class RepositorySearchFunction(
    private val repository: SearchRepository
) : Function<String, List<Flowable<Pair<SuggestionType, List<SuggestionItem>>>>> {

    /**
     * Every call asks the repository again and nothing is cached per query, so a repeated query
     * starts new sources.
     */
    override fun apply(query: String): List<Flowable<Pair<SuggestionType, List<SuggestionItem>>>> =
        repository.search(query)
}
