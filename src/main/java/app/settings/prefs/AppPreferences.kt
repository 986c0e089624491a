package app.settings.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's settings, kept in the default shared preferences; one instance per process.
 */
class AppPreferences private constructor(context: Context) {

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** The package of the home screen app, as last stored. */
    fun launcherPackage(): String? = prefs.getString(LAUNCHER_PACKAGE, null)

    companion object {
        const val LAUNCHER_PACKAGE = "launcher_package"

        @Volatile
        private var instance: AppPreferences? = null

        @JvmStatic
        fun get(context: Context): AppPreferences = instance ?: synchronized(this) {
            instance ?: AppPreferences(context.applicationContext).also { instance = it }
        }
    }
}
