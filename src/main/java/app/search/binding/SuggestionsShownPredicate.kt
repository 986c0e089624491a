/*
 * Passes events only while the visibility relay holds true, and an empty relay fails the test.
 */
package app.search.binding

import com.drarilor.pocobrowser.search.view.MaterialSearchView
import io.reactivex.functions.Predicate

class SuggestionsShownPredicate(
    private val searchView: MaterialSearchView
) : Predicate<Unit> {

    override fun test(t: Unit): Boolean = searchView.visibilityRelay.value == true
}
