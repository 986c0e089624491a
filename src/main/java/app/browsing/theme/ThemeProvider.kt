/*
 * Only holds the ProxyPreferences it is constructed with.
 */
package app.browsing.theme

import app.browsing.proxy.ProxyPreferences

class ThemeProvider(val proxyPreferences: ProxyPreferences)
