/*
 * Holds a CookieStore and a CookieDao; it has no methods.
 */
package app.data.cookies

import app.data.cookies.store.CookieDao
import app.data.cookies.store.CookieStore

class CookieManager(val cookieStore: CookieStore, val cookieDao: CookieDao)
