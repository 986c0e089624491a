package app.resources.storage

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.data.session.store.HistoryStore
import app.website.WebsiteQuery
import app.website.source.WebsiteDataSource
import com.drarilor.pocobrowser.data.website.model.Website
import javax.inject.Provider
import rx.Observable

/**
 * The history repository: the visited websites kept in the [HistoryStore], as a paged list that
 * follows the store's changes, and their removal.
 */
class HistoryRepository(private val historyStore: HistoryStore) {

    /**
     * Asks the store afresh on each call, so counts and pages follow its current content.
     */
    private val query = object : WebsiteQuery {
        override fun count(): Int = historyStore.count()

        override fun load(offset: Int, limit: Int): List<Website> = historyStore.websites(offset, limit)
    }

    /** Each source reads the store until the store changes; the paged list then loads a new one. */
    private val sources = WebsiteDataSource.WebsiteDataSourceFactory(Provider {
        WebsiteDataSource(query).apply {
            // Each source registers with the store and unregisters once it is invalidated. Without
            // this, stale sources would keep listening and stay referenced by the store.
            val observer = Runnable { invalidate() }
            historyStore.addObserver(observer)
            addInvalidatedCallback { historyStore.removeObserver(observer) }
        }
    })

    /** The visited websites, the last visited first, loaded a page at a time. */
    fun allWebsites(): LiveData<PagedList<Website>> = LivePagedListBuilder(sources, PAGE_SIZE).build()

    /** Removes [website] from the history when subscribed to, then emits it. */
    fun removeWebsite(website: Website): Observable<Website> = Observable.fromCallable {
        historyStore.remove(website.url)
        website
    }

    private companion object {
        /**
         * Twenty websites per page; the paged list loads further pages as they are needed.
         */
        const val PAGE_SIZE = 20
    }
}
