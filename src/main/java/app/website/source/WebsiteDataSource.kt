/*
 * Paged list source of websites backed by a WebsiteQuery. The initial load counts rows and loads a
 * window around the requested position, and later range loads read fixed slices. A short read
 * invalidates the source, so Paging asks the factory for a new one.
 */
package app.website.source

import javax.inject.Provider
import app.website.WebsiteQuery
import com.drarilor.pocobrowser.data.website.model.Website
import androidx.paging.DataSource
import androidx.paging.PositionalDataSource

class WebsiteDataSource(
        private val source: WebsiteQuery
) : PositionalDataSource<Website>() {

    class WebsiteDataSourceFactory(

            private val sourceProvider: Provider<WebsiteDataSource>

    ) : DataSource.Factory<Int, Website>() {

        /**
         * Each call delegates to the injected provider, and Paging calls create again after an
         * invalidation.
         */
        override fun create(): DataSource<Int, Website> = sourceProvider.get()
    }

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Website>) {
        val total = source.count()
        val position = computeInitialLoadPosition(params, total)
        // The size is capped by the rows left after position: with 10 rows, position 0 and 30
        // requested, it is 10.
        val size = computeInitialLoadSize(params, position, total)
        val websites = source.load(position, size)
        // Fewer websites than counted: the query changed between the two reads, so this source is
        // stale and its result is dropped for a new source's.
        if (websites.size != size) invalidate()
        callback.onResult(websites, position, total)
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Website>) {
        val websites = source.load(params.startPosition, params.loadSize)
        // Same staleness check as the initial load, applied to later pages; the short list is
        // still delivered.
        if (websites.size != params.loadSize) invalidate()
        callback.onResult(websites)
    }
}
