/*
 * Maps a keyboard editor action to the search view's current query text, without using the event's
 * own fields.
 */
package app.search.binding

import com.drarilor.pocobrowser.search.view.MaterialSearchView
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import io.reactivex.functions.Function

class SearchViewQueryMapper(
    private val searchView: MaterialSearchView
) : Function<TextViewEditorActionEvent, String> {

    override fun apply(event: TextViewEditorActionEvent): String = with(searchView) {
        queryText()
    }
}
