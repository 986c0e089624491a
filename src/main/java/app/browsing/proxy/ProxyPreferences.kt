/*
 * Only holds the CookieManager it is given; it has no behaviour.
 */
package app.browsing.proxy

import app.data.cookies.CookieManager

class ProxyPreferences(val cookieManager: CookieManager)
