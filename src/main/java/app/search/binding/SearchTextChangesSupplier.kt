/*
 * Supplies the search input's text changes as a shared observable that completes when the search
 * view detaches.
 */
package app.search.binding

import android.widget.EditText
import app.resources.ViewIds
import com.drarilor.pocobrowser.search.view.MaterialSearchView
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable

class SearchTextChangesSupplier(
    private val searchView: MaterialSearchView
) : () -> Observable<CharSequence> {

    override fun invoke(): Observable<CharSequence> {
        // The text emitted on subscription is skipped, so only later edits count.
        return searchView.findViewById<EditText>(ViewIds.msvEditText)
            .textChanges()
            .skipInitialValue()
            .takeUntil(searchView.viewDetaches)
            .share()
    }
}
