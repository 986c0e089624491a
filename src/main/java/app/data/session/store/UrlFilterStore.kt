/*
 * Holds the Application it was built with and defines no behavior.
 */
package app.data.session.store

import android.app.Application

class UrlFilterStore(val application: Application)
