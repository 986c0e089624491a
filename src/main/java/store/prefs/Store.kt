package store.prefs

import android.content.SharedPreferences

/**
 * The app's key-value store over a SharedPreferences file.
 */
class Store(val preferences: SharedPreferences)
