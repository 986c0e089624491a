package app.search.binding

import app.search.model.SearchProvider
import io.reactivex.functions.Function

/**
 * Maps a provider to its display name.
 */
object SuggestionProviderTextMapper : Function<SearchProvider, String> {

    override fun apply(suggestionProvider: SearchProvider): String = suggestionProvider.name
}
