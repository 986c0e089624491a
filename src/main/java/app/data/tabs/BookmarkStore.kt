/*
 * Keeps only the Application it was constructed with; no behavior.
 */
package app.data.tabs

import android.app.Application

class BookmarkStore(val application: Application)
