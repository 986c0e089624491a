/*
 * Supplies an observable of clicks on the search view's left icon, which it finds by its view id.
 */
package app.search.binding

import android.widget.ImageView
import app.resources.ViewIds
import com.drarilor.pocobrowser.search.view.MaterialSearchView
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class LeftIconClicksSupplier(
    private val searchView: MaterialSearchView
) : () -> Observable<Unit> {

    /**
     * share() lets several subscribers use one click subscription, and each call builds a new
     * stream.
     */
    override fun invoke(): Observable<Unit> = searchView
        .findViewById<ImageView>(ViewIds.msvLeftIcon)
        .clicks()
        .share()
}
