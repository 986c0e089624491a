/*
 * Tests the browsing options screen, which hosts exactly one BottomBarSettingsFragment. The first
 * test reads each title and summary row from the fragment's list. The second test stores a
 * minimize choice before the screen starts, then changes it while the screen is resumed and again
 * after a pause, and checks when the summary follows the new value.
 */
package com.drarilor.pocobrowser.settings.browsingoptions

import android.os.Looper
import android.widget.TextView
import androidx.preference.ListPreference
import app.settings.prefs.AppPreferences
import app.settings.ui.BottomBarSettingsFragment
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
class BrowsingOptionsActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun show(): Pair<ActivityController<BrowsingOptionsActivity>, BottomBarSettingsFragment> {
        val controller = Robolectric.buildActivity(BrowsingOptionsActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless the activity holds exactly one fragment.
        return controller to controller.get().supportFragmentManager.fragments.single() as BottomBarSettingsFragment
    }

    @Test
    fun showsBothBottomBarPreferencesWithTheirSummaries() {
        val list = show().second.listView
        // Reads the rows from the laid-out list, so only the preferences that are shown count.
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
        // commit() writes at once, so the screen reads "2" when it starts.
        AppPreferences.get(app).prefs.edit().putString("minimize_behavior_preference", "2").commit()
        val (controller, fragment) = show()
        val minimize = fragment.findPreference<ListPreference>("minimize_behavior_preference")!!
        // A stored "2" is summarised as minimizing to a bubble.
        assertEquals(app.getString(R.string.minimize_to_bubble), minimize.summary)

        minimize.value = "1"
        // While the screen is resumed, changing the value updates the summary at once.
        assertEquals(app.getString(R.string.minimize_to_background), minimize.summary)

        controller.pause()
        minimize.value = "2"
        // After a pause, the summary keeps the old text although the value changed.
        assertEquals(app.getString(R.string.minimize_to_background), minimize.summary)
    }
}
