/*
 * Maps a website to the repository's removal observable so that flatMap runs the removal.
 */
package app.websites

import com.drarilor.pocobrowser.data.website.model.Website
import rx.Observable
import rx.functions.Func1

class WebsiteMapper(val viewModel: WebsitesViewModel) :
    Func1<Any?, Observable<*>> {

    override fun call(v: Any?): Observable<*> {
        // A null website throws NullPointerException here.
        return viewModel.repository.removeWebsite((v as Website?)!!)
    }

}
