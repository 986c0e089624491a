/*
 * Holds the bookmark store, preferences and tab DAO given to it.
 */
package app.data.tabs

import app.data.tabs.db.dao.TabDao
import app.settings.prefs.AppPreferences

class TabRepository(val bookmarkStore: BookmarkStore, val preferences: AppPreferences, val tabDao: TabDao)
