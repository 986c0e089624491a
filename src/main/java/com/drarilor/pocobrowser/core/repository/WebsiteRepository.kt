package com.drarilor.pocobrowser.core.repository

import app.data.session.store.HistoryStore
import app.data.session.store.UrlFilterStore
import app.data.tabs.TabRepository
import com.drarilor.pocobrowser.data.website.model.Website
import org.jsoup.Jsoup
import rx.Observable

class WebsiteRepository(val urlFilterStore: UrlFilterStore, val historyStore: HistoryStore, val tabRepository: TabRepository) {

    /**
     * Fetches the page at [url] and reads its title (the page's title, else its og:title); emits
     * the website once, or the failure. The fetch runs on the subscriber's thread.
     */
    fun fetch(url: String): Observable<Website> = Observable.fromCallable {
        val document = Jsoup.connect(url).timeout(TIMEOUT_MS).get()
        val title = document.title().ifBlank { document.select("meta[property=og:title]").attr("content") }
        Website(url, title.trim().ifEmpty { null })
    }

    /** At most [limit] visited websites whose url or title holds [text], the last visited first. */
    fun searchHistory(text: String, limit: Int): List<Website> = historyStore.search(text, limit)

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
