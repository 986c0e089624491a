package app.search.model

import android.net.Uri
import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import app.suggest.SuggestQueries
import app.util.rx.RxConversions
import io.reactivex.Flowable
import java.net.URLEncoder

/**
 * A search engine: its name, its icon and the url that a query is appended to.
 */
data class SearchProvider(val name: String, val iconUri: Uri?, val searchUrlPrefix: String) {

    /** The url that searches this provider for [text]. */
    fun getSearchUrl(text: String): String = searchUrlPrefix + URLEncoder.encode(text, "UTF-8")

    /** Search suggestions for [query], tagged with their type. */
    fun search(query: String): Flowable<Pair<SuggestionType, List<SuggestionItem>>> =
        RxConversions.toFlowable(SuggestQueries.searchSuggestions(SUGGESTIONS, query))
            .map { titles -> SuggestionType.GOOGLE to titles.map { SuggestionItem.GoogleSuggestionItem(it) } }

    companion object {
        /**
         * At most five suggestions are asked for per query.
         */
        const val SUGGESTIONS = 5
    }
}
