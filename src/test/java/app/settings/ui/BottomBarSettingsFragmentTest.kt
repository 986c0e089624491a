package app.settings.ui

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import app.settings.prefs.AppPreferences
import com.drarilor.pocobrowser.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class BottomBarSettingsFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun show(): Pair<ActivityController<AppCompatActivity>, BottomBarSettingsFragment> {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_AppCompat_Light)
        val fragment = BottomBarSettingsFragment()
        controller.setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return controller to fragment
    }

    @Test
    fun showsBothPreferencesWithTheirSummaries() {
        val list = show().second.listView
        val rows = (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            row.findViewById<TextView>(android.R.id.title).text.toString() to
                row.findViewById<TextView>(android.R.id.summary).text.toString()
        }
        assertEquals(listOf(
            app.getString(R.string.bottom_bar) to app.getString(R.string.bottom_bar_summary),
            app.getString(R.string.minimize_behavior) to app.getString(R.string.minimize_to_background)
        ), rows)
    }

    @Test
    fun minimizeSummaryFollowsTheStoredChoiceOnlyWhileResumed() {
        AppPreferences.get(app).prefs.edit().putString("minimize_behavior_preference", "2").commit()
        val (controller, fragment) = show()
        val minimize = fragment.findPreference<ListPreference>("minimize_behavior_preference")!!
        assertEquals(app.getString(R.string.minimize_to_bubble), minimize.summary)

        minimize.value = "1"
        assertEquals(app.getString(R.string.minimize_to_background), minimize.summary)

        controller.pause()
        minimize.value = "2"
        assertEquals(app.getString(R.string.minimize_to_background), minimize.summary)
    }
}
