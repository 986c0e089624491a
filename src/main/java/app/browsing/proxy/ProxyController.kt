package app.browsing.proxy

import androidx.lifecycle.ViewModel
import app.data.cookies.CookieManager
import app.web.bookmarks.BookmarkRepository

class ProxyController(val cookieManager: CookieManager, val bookmarkRepository: BookmarkRepository) : ViewModel()
