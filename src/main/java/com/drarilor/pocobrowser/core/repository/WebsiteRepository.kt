package com.drarilor.pocobrowser.core.repository

import app.data.session.store.HistoryStore
import app.data.session.store.UrlFilterStore
import app.data.tabs.TabRepository
import com.drarilor.pocobrowser.data.website.model.Website

class WebsiteRepository(val urlFilterStore: UrlFilterStore, val historyStore: HistoryStore, val tabRepository: TabRepository) {

    /** At most [limit] visited websites whose url or title holds [text], the last visited first. */
    fun searchHistory(text: String, limit: Int): List<Website> = historyStore.search(text, limit)
}
