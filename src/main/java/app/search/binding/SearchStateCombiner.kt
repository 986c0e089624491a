package app.search.binding

import app.search.model.SearchProvider
import com.drarilor.pocobrowser.search.view.MaterialSearchView
import io.reactivex.functions.BiFunction

class SearchStateCombiner(
    private val searchView: MaterialSearchView
) : BiFunction<Boolean, SearchProvider, LeftIconState> {

    override fun apply(suggestionsShown: Boolean, selectedSearchProvider: SearchProvider): LeftIconState {
        // While the suggestions show the icon is the provider's icon, loaded by URI; otherwise it
        // is the view's own drawable.
        return if (suggestionsShown) {
            LeftIconState(iconUri = selectedSearchProvider.iconUri)
        } else {
            LeftIconState(searchView.leftIconDrawable())
        }
    }
}
