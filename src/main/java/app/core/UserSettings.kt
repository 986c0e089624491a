package app.core

import android.os.Build

/**
 * Settings of the device the app runs on.
 */
object UserSettings {
    /** Whether each tab is a task of its own in recents (documents, from Lollipop on). */
    @JvmStatic
    val taskPerTab: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
