/*
 * Tests the browsing mode screen. Each pick clicks a row of the activity's RecyclerView and idles
 * the main looper, and the test checks that only that row is checked. It then opens a website
 * through the graph's TabsManager and reads which activity starts: the web view for row 1 and the
 * custom tab for row 0. Row 2 sets native bubbles and clears the web view flag.
 */
package com.drarilor.pocobrowser.settings.browsingmode

import android.os.Looper
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.di.application.AppComponentImpl
import app.extensions.openWebsite
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity
import com.drarilor.pocobrowser.browsing.webview.WebViewActivity
import com.drarilor.pocobrowser.data.website.model.Website
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowsingModeActivityTest {

    private val app = RuntimeEnvironment.getApplication() as BrowserApp

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun thePickedModeIsMarkedAndDecidesWhereTheNextWebsiteOpens() {
        // The io scheduler runs at once, so a picked mode is applied before the idle ends.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(BrowsingModeActivity::class.java).setup().get()
        // The screen's only content is a RecyclerView, the first child of the content frame.
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        val tabsManager = (app.appComponent as AppComponentImpl).tabsManager.get()
        fun pick(row: Int) {
            list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Assumes every row is a CheckedTextView; gives the positions of the checked rows.
        fun marked() = (0 until list.childCount).filter { (list.getChildAt(it) as CheckedTextView).isChecked }
        fun openWebsite(): String? {
            tabsManager.openWebsite(app, Website("https://example.com/"))
            // Gives the class of the activity that opening the website started.
            return shadowOf(app).nextStartedActivity.component?.className
        }

        // Row 0 is checked before anything is picked.
        assertEquals(listOf(0), marked())
        pick(1)
        assertEquals(listOf(1), marked())
        assertEquals(WebViewActivity::class.java.name, openWebsite())
        // Native bubbles and the web view are one choice: picking the one clears the other.
        pick(2)
        assertEquals(listOf(2), marked())
        assertEquals(listOf(true, false), listOf(activity.preferenceState.nativeBubbles.get(), activity.preferenceState.useWebview.get()))
        pick(0)
        assertEquals(listOf(0), marked())
        // Going back to row 0 makes websites open in custom tabs again.
        assertEquals(CustomTabActivity::class.java.name, openWebsite())
    }
}
