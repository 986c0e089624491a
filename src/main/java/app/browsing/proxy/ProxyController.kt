/*
 * A ViewModel holding the cookie manager and search providers, with no methods.
 */
package app.browsing.proxy

import androidx.lifecycle.ViewModel
import app.data.cookies.CookieManager
import app.search.model.SearchProviders

class ProxyController(val cookieManager: CookieManager, val searchProviders: SearchProviders) : ViewModel()
