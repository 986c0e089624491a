/*
 * Reacts to focus changes of the search input: gaining focus shows the suggestions, and losing it
 * dismisses them.
 */
package app.search.binding

import com.drarilor.pocobrowser.search.view.MaterialSearchView
import io.reactivex.functions.Consumer

class FocusChangeConsumer(private val searchView: MaterialSearchView) : Consumer<Boolean> {

    override fun accept(hasFocus: Boolean) {
        if (hasFocus) {
            searchView.showSuggestions()
        } else {
            searchView.dismissSuggestions()
        }
    }
}
