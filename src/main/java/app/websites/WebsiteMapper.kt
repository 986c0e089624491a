package app.websites

import com.drarilor.pocobrowser.data.website.model.Website

class WebsiteMapper(val viewModel: WebsitesViewModel) :
    d0.r.f<Any?, d0.f<*>> {

    override fun b(v: Any?): d0.f<*> {
        // Only reached after the URL filter, so the value is a non-null website here.
        return viewModel.repository.removeWebsite((v as Website?)!!)
    }

}
