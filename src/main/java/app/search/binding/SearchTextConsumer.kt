/*
 * Sends each text change in the search input to the search view's own change handler.
 */
package app.search.binding

import com.drarilor.pocobrowser.search.view.MaterialSearchView
import io.reactivex.functions.Consumer

class SearchTextConsumer(
    private val searchView: MaterialSearchView
) : Consumer<CharSequence> {

    override fun accept(text: CharSequence) = with(searchView) {
        onSearchTextChanged()
    }
}
