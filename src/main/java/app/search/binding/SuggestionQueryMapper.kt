/*
 * Runs one fixed query against each search provider it is given.
 */
package app.search.binding

import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import app.search.model.SearchProvider
import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.io.IOException

class SuggestionQueryMapper(
    private val query: String
) : Function<SearchProvider, Flowable<Pair<SuggestionType, List<SuggestionItem>>>> {

    /**
     * Declares IOException for Java callers; inside an Rx operator, an exception thrown here
     * becomes an error signal.
     */
    @Throws(IOException::class)
    override fun apply(provider: SearchProvider): Flowable<Pair<SuggestionType, List<SuggestionItem>>> {
        return provider.search(query)
    }
}
