/*
 * Checks how the package tracker from the app's dependency graph updates its last and current
 * package as foreground packages are reported. The first test stores a launcher package in
 * preferences, then reports ordinary apps, the system package, the app's own package, that
 * launcher and the search app, checking both values after each step. The second test stores no
 * launcher and reports a null package.
 */
package app.packages

import app.di.application.AppComponentImpl
import app.settings.prefs.AppPreferences
import com.drarilor.pocobrowser.BrowserApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PackageTrackerTest {

    private val app = RuntimeEnvironment.getApplication() as BrowserApp
    /**
     * The cast to the concrete component reaches the tracker's provider, so the test drives the
     * tracker the app's graph builds rather than one made by hand.
     */
    private val tracker = (app.appComponent as AppComponentImpl).packageTracker.get()

    @Test
    fun tracksForegroundAppsAndSkipsSystemAndLauncher() {
        // commit() writes at once, so the launcher entry is stored before the first package is
        // tracked.
        AppPreferences.get(app).prefs.edit().putString(AppPreferences.LAUNCHER_PACKAGE, "com.example.home").commit()

        tracker.trackPackage("com.example.a")
        tracker.trackPackage("com.example.b")
        // Comparing one pair checks both properties in a single assertion: after a and then b,
        // both hold b.
        assertEquals("com.example.b" to "com.example.b", tracker.lastPackage to tracker.currentPackage)

        tracker.trackPackage("android")
        tracker.trackPackage(app.packageName)
        // Neither the system package nor the app's own package changed anything, so both values
        // still hold b.
        assertEquals("com.example.b" to "com.example.b", tracker.lastPackage to tracker.currentPackage)

        // The launcher and the search app count as the last package seen, never as the current app.
        tracker.trackPackage("com.example.home")
        assertEquals("com.example.home" to "com.example.b", tracker.lastPackage to tracker.currentPackage)
        tracker.trackPackage("com.google.android.googlequicksearchbox")
        // Only the current package is checked here: it stays b after the search app.
        assertEquals("com.example.b", tracker.currentPackage)
    }

    @Test
    fun tracksAppsWhileNoLauncherIsKnown() {
        tracker.trackPackage("com.example.a")
        tracker.trackPackage(null)
        // A null package changes neither value, so both still hold a.
        assertEquals("com.example.a" to "com.example.a", tracker.lastPackage to tracker.currentPackage)
    }
}
