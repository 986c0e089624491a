package app.websites

import com.drarilor.pocobrowser.data.website.model.Website

class ResetRowsSubscriber(val viewModel: WebsitesViewModel) :
    d0.r.b<Any?> {

    override fun b(v: Any?) {
        // The cast only checks the type; the removed website itself is not used.
        v as Website?
        viewModel.clearRowCount()
    }

}
