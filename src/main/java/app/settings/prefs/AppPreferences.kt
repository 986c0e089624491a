package app.settings.prefs

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The app's settings, kept in the default shared preferences; one instance per application (a test
 * host that starts a new application gets a new instance, not the last one's store).
 */
class AppPreferences private constructor(private val application: Context) {

    /**
     * The getters read this store on each call, so their values follow later writes.
     */
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)

    /** The same store as [prefs]. */
    fun preferences(): SharedPreferences = prefs

    /** Whether pages are opened as their AMP versions where they have one. */
    val isAmpEnabled: Boolean
        get() = prefs.getBoolean(AMP_MODE, false)

    /** Whether every page is opened in full incognito mode. */
    val isFullIncognitoMode: Boolean
        get() = prefs.getBoolean(FULL_INCOGNITO_MODE, false)

    /** The same store as [prefs]. */
    fun sharedPreferences(): SharedPreferences = prefs

    /** Whether visited websites are left out of the history (its switch is off). */
    val isIncognitoMode: Boolean
        get() = prefs.getBoolean("incognito_mode_pref", false)

    /** The package of the home screen app, as last stored. */
    fun launcherPackage(): String? = prefs.getString(LAUNCHER_PACKAGE, null)

    /** What the bottom bar's minimize action does: "1" moves the page to the background, "2" into a bubble. */
    fun minimizeBehavior(): String = prefs.getString("minimize_behavior_preference", null) ?: "1"

    companion object {
        /**
         * Keys in the shared preferences; renaming one loses the values stored under the old name.
         */
        const val LAUNCHER_PACKAGE = "launcher_package"
        const val AMP_MODE = "amp_mode_pref"
        const val FULL_INCOGNITO_MODE = "full_incognito_mode"

        /**
         * Volatile, so a thread reading outside the lock sees a fully built instance.
         */
        @Volatile
        private var instance: AppPreferences? = null

        @JvmStatic
        fun get(context: Context): AppPreferences {
            val application = context.applicationContext
            // The instance is reused only while its application matches. The check is repeated
            // under the lock, so two threads cannot both build a new instance.
            return instance?.takeIf { it.application === application } ?: synchronized(this) {
                instance?.takeIf { it.application === application }
                    ?: AppPreferences(application).also { instance = it }
            }
        }
    }
}
