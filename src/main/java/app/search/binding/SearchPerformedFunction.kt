/*
 * Tells the search view that a search was performed and passes it the submitted query.
 */
package app.search.binding

import com.drarilor.pocobrowser.search.view.MaterialSearchView

class SearchPerformedFunction(
    private val searchView: MaterialSearchView
) : (String) -> Unit {

    override fun invoke(query: String) {
        searchView.searchPerformed(query)
    }
}
