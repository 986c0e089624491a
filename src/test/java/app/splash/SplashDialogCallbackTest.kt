/*
 * Checks that the app's launch intent points at the splash screen, and that the splash started
 * from that intent hides its progress dialog, finishes, and starts the home screen.
 */
package app.splash

import android.app.ProgressDialog
import android.os.Looper
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.home.HomeActivity
import com.drarilor.pocobrowser.intro.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashDialogCallbackTest {

    @Test
    fun theLauncherStartsTheSplashWhichWithoutAnAdDismissesItsDialogAndGoesHome() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreen::class.java.name, launch.component?.className)
        // The theme is set through get() before setup() runs the activity's creation.
        val splash = Robolectric.buildActivity(SplashScreen::class.java, launch)
            .apply { get().setTheme(R.style.Theme_AppCompat_Light) }.setup().get()
        // Runs the work posted to the main looper, so the dismissal and the next activity start
        // happen before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // The latest dialog Robolectric recorded is expected to be the splash's progress dialog.
        val dialog = ShadowDialog.getLatestDialog() as ProgressDialog
        assertFalse(dialog.isShowing)
        assertTrue(splash.isFinishing)
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component?.className)
    }
}
