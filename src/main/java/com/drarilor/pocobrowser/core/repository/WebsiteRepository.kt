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
        // A blocking fetch that gives up after TIMEOUT_MS, which is 10 seconds.
        val document = Jsoup.connect(url).timeout(TIMEOUT_MS).get()
        // With no og:title tag, attr gives an empty string, so the title stays blank.
        val title = document.title().ifBlank { document.select("meta[property=og:title]").attr("content") }
        // A blank title is stored as null, so safeLabel falls back to the url.
        Website(url, title.trim().ifEmpty { null })
    }

    /** At most [limit] visited websites whose url or title holds [text], the last visited first. */
    fun searchHistory(text: String, limit: Int): List<Website> = historyStore.search(text, limit)

    /**
     * The website at [url] for a list of it: the fetched page's title, or the bare url when the
     * page cannot be fetched, so this never fails.
     */
    fun fetchWebsite(url: String): Observable<Website> = fetch(url).onErrorReturn { Website(url) }

    /** Looks up the website at [url]; a page that cannot be fetched ends in its failure. */
    fun loadWebsite(url: String): Observable<Website> = fetch(url)

    /** Looks up the website at [url] for a private tab: from the page itself, keeping nothing. */
    fun loadWebsiteIncognito(url: String): Observable<Website> = fetch(url)

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
