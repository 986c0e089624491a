/*
 * On each emission, switches the search view's suggestion controller to showing the list of search
 * providers.
 */
package app.search.binding

import com.drarilor.pocobrowser.search.view.MaterialSearchView
import io.reactivex.functions.Consumer

class ShowSearchProvidersConsumer(
    private val searchView: MaterialSearchView
) : Consumer<Unit> {

    override fun accept(any: Unit) {
        searchView
            .suggestionController
            .setShowSearchProviders(true)
    }
}
