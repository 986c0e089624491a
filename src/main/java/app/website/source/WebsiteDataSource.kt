package app.website.source

import a0.a.a
import app.website.WebsiteQuery
import com.drarilor.pocobrowser.data.website.model.Website
import q.v.e
import q.v.m

/**
 * Adapts a WebsiteQuery into a paged data source of Website items keyed by Int.
 */
class WebsiteDataSource(
        private val source: WebsiteQuery
) : m<Website>() {

    class WebsiteDataSourceFactory(

            private val sourceProvider: a<WebsiteDataSource>

    ) : e.a<Int, Website>()
}
