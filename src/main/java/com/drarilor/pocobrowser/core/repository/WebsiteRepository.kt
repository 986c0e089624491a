package com.drarilor.pocobrowser.core.repository

import app.data.session.store.HistoryStore
import app.data.session.store.UrlFilterStore
import app.data.tabs.TabRepository

class WebsiteRepository(val urlFilterStore: UrlFilterStore, val historyStore: HistoryStore, val tabRepository: TabRepository)
