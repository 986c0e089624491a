/*
 * Checks the screen that lists apps able to show custom tabs. install() registers fake packages
 * with Robolectric's package manager, each with one service or activity answering an intent
 * filter. The first test installs two custom tabs services and one launcher activity, then reaches
 * the screen through the home feed's provider card. It taps a row and checks the card's new
 * description. The second test checks the message shown when no app qualifies.
 */
package com.drarilor.pocobrowser.browsing.providerselection

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProviderSelectionActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    private val packages = shadowOf(app.packageManager)

    @After
    fun tearDown() = Glide.tearDown()

    /** Installs an app labelled [label] whose [component] answers [filter]. */
    private fun install(label: String, component: ComponentName, filter: IntentFilter, service: Boolean) {
        packages.installPackage(PackageInfo().apply {
            packageName = component.packageName
            // nonLocalizedLabel is the label the list is expected to show for each app.
            applicationInfo = ApplicationInfo().apply { packageName = component.packageName; nonLocalizedLabel = label }
        })
        if (service) {
            packages.addServiceIfNotPresent(component)
            packages.addIntentFilterForService(component, filter)
        } else {
            packages.addActivityIfNotPresent(component)
            packages.addIntentFilterForActivity(component, filter)
        }
    }

    @Test
    fun listsTheAppsThatShowCustomTabsAndStoresTheOneTapped() {
        val customTabs = IntentFilter("android.support.customtabs.action.CustomTabsService")
        install("Tabs One", ComponentName("org.example.one", "org.example.one.Tabs"), customTabs, true)
        install("Tabs Two", ComponentName("org.example.two", "org.example.two.Tabs"), customTabs, true)
        // The launcher is a decoy: it is an activity answering a different filter, so it must not
        // appear in the list.
        install("Launcher", ComponentName("org.example.launcher", "org.example.launcher.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }, false)

        // The home screen's provider card leads here through its Change button.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val feed = home.get().findViewById<RecyclerView>(R.id.homeFeed)
        fun description(): String {
            shadowOf(Looper.getMainLooper()).idle()
            // The RecyclerView lays out no rows until it is measured and laid out, so a 1080 by
            // 1920 pass is forced before the card's views can be found.
            feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            feed.layout(0, 0, 1080, 1920)
            return feed.findViewById<TextView>(R.id.providerDescription).text.toString()
        }
        description()
        // Any starts queued so far are cleared, so the next one read is the one the Change button
        // fires.
        shadowOf(app).clearNextStartedActivities()
        feed.findViewById<View>(R.id.providerChangeButton).performClick()
        // Home is paused and stopped while the picker is in front; restart and resume later bring
        // it back so the card can be read again.
        home.pause().stop()

        // The intent the Change button started is fed to the picker, so it runs as it would when
        // launched from home.
        val activity = Robolectric.buildActivity(ProviderSelectionActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as RecyclerView
        shadowOf(Looper.getMainLooper()).idle()
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // Only the two services are listed, in this order, and the launcher is left out.
        assertEquals(listOf("Tabs One", "Tabs Two"), rows.map { it.findViewById<TextView>(R.id.label).text.toString() })

        rows[1].performClick()
        assertTrue(activity.isFinishing)
        home.restart().resume()
        assertEquals("Links open in Tabs Two", description())
        home.pause().stop().destroy()
    }

    @Test
    fun withNoAppThatShowsCustomTabsItSaysSo() {
        val activity = Robolectric.buildActivity(ProviderSelectionActivity::class.java).setup().get()

        // With no candidates, the screen's content is a single TextView in place of the list.
        val message = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView
        assertEquals("No installed app can show custom tabs", message.text.toString())
    }
}
