/*
 * Only holds the application it is constructed with.
 */
package app.data.cookies.store

import android.app.Application

class CookieDao(val application: Application)
