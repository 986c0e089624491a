/*
 * Tests the history screen and website opening against the app's history store and default shared
 * preferences. Recorded websites are listed newest first, and a swipe removes one from both the
 * list and the store. The history and full-incognito switches write their preferences, keep each
 * other consistent, and a full-incognito change publishes an event and shows a toast. A grid click
 * opens the website in a new task and records the visit unless history is off. The RxJava 2
 * plugins are reset after each test.
 */
package app.websites

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.di.application.AppComponentImpl
import app.extensions.openWebsite
import app.factory.cache.WebsiteGridAdapterFactory
import app.factory.cache.WebsiteClickListener
import app.factory.cache.WebsiteGridAdapter
import app.resources.ViewIds
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.history.HistoryActivity
import com.drarilor.pocobrowser.settings.browsingoptions.BrowsingOptionsActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebsitesActivityTest {

    private val app = RuntimeEnvironment.getApplication() as BrowserApp
    private val graph = app.appComponent as AppComponentImpl
    private val store = graph.historyStore.get()
    /**
     * The default preferences file, which holds the incognito keys these tests set and read.
     */
    private val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(app)

    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun start(): HistoryActivity = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()

    /** The list loads and removes on background threads: idles the main looper until [done] holds. */
    private fun await(done: () -> Boolean) {
        // Gives up after 5 seconds, and check() then throws with "timed out".
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    /**
     * A position whose item is missing maps to a null URL.
     */
    private fun HistoryActivity.shownUrls() = (0 until websitesAdapter().itemCount).map { websitesAdapter().itemAt(it)?.url }

    @Test
    fun recordedWebsitesAreListedAndSwipingOneRemovesIt() {
        store.record(Website("https://a.example/", "A"), 1)
        store.record(Website("https://b.example/", "B"), 2)
        // Recorded as a, b and then c, and listed below in the reverse order.
        store.record(Website("https://c.example/", "C"), 3)
        val activity = start()
        await { activity.websitesAdapter().itemCount == 3 }
        assertEquals(listOf("https://c.example/", "https://b.example/", "https://a.example/"), activity.shownUrls())

        val list = activity.findViewById<RecyclerView>(R.id.websitesList)
        // The holder must exist before it can be swiped.
        await { list.findViewHolderForAdapterPosition(1) != null }
        // Swipes the row at position 1, which holds b.
        WebsiteSwipeCallback(activity, 0, ItemTouchHelper.LEFT).onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        await { activity.websitesAdapter().itemCount == 2 }
        assertEquals(listOf("https://c.example/", "https://a.example/"), activity.shownUrls())
        // The removal also reaches the store, not only the adapter.
        assertEquals(listOf("https://c.example/", "https://a.example/"), store.websites(0, 10).map { it.url })
    }

    @Test
    fun turningHistoryOnStoresIncognitoOffAndTurnsFullIncognitoOff() {
        // commit() stores both flags before the activity starts and reads them.
        prefs.edit().putBoolean("incognito_mode_pref", true).putBoolean("full_incognito_mode", true).commit()
        val activity = start()
        val history = activity.findViewById<SwitchCompat>(ViewIds.historySwitch)
        val fullIncognito = activity.findViewById<SwitchCompat>(ViewIds.fullIncognitoModeSwitch)
        // The history switch shows the opposite of the incognito flag, so a stored true shows it
        // off.
        assertFalse(history.isChecked)
        assertTrue(fullIncognito.isChecked)

        // Turning history on stores incognito as false, and it also turns full incognito off in
        // both the switch and its preference.
        history.performClick()
        assertFalse(prefs.getBoolean("incognito_mode_pref", true))
        assertFalse(fullIncognito.isChecked)
        assertFalse(prefs.getBoolean("full_incognito_mode", true))
    }

    @Test
    fun turningFullIncognitoOnStoresItTurnsHistoryOffAndPublishesTheChange() {
        val activity = start()
        val events = ArrayList<Any>()
        // Subscribed before the click, so the published event is caught.
        activity.rxEventBus.publisher.subscribe { events.add(it) }
        val history = activity.findViewById<SwitchCompat>(ViewIds.historySwitch)
        assertTrue(history.isChecked)

        activity.findViewById<SwitchCompat>(ViewIds.fullIncognitoModeSwitch).performClick()
        assertTrue(prefs.getBoolean("full_incognito_mode", false))
        assertFalse(history.isChecked)
        // Full incognito also turns history off, which is stored as incognito true.
        assertTrue(prefs.getBoolean("incognito_mode_pref", false))
        assertEquals(1, events.size)
        assertTrue(events[0] is BrowsingOptionsActivity.OptionsChangedEvent)
        // Advances the main looper clock by 200 ms, so posts delayed by up to that time run before
        // the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(activity.getString(R.string.full_incognito_mode_enabled), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun clickOnAGridItemOpensItsWebsiteAndRecordsTheVisit() {
        // io() work runs on the calling thread, so the visit is stored by the time performClick()
        // returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val adapter = WebsiteGridAdapterFactory(graph.tabsManager).get() as WebsiteGridAdapter
        // Creates a row with view type 0 inside a plain parent, then gives it the listener under
        // test.
        val holder = adapter.onCreateViewHolder(FrameLayout(app), 0)
        val website = Website("https://d.example/page", "D")
        holder.itemView.setOnClickListener(WebsiteClickListener(holder, website))

        holder.itemView.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Uri.parse(website.url), started.data)
        // The start comes from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // The store holds this one website, equal to the one clicked.
        assertEquals(listOf(website), store.websites(0, 10))
    }

    @Test
    fun aWebsiteOpenedWithHistoryOffIsNotRecorded() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // An incognito value of true means history is off.
        prefs.edit().putBoolean("incognito_mode_pref", true).commit()
        graph.tabsManager.get().openWebsite(app, Website("https://e.example/"))
        // No visit was recorded.
        assertEquals(0, store.count())
    }
}
