/*
 * Holds the activity, tabs manager and preferences it is built with; it has no behaviour.
 */
package app.browsing.dialogs

import android.app.Activity
import app.settings.prefs.AppPreferences
import com.drarilor.pocobrowser.tabs.TabsManager

class DialogHelper(val activity: Activity, val tabsManager: TabsManager, val preferences: AppPreferences)
