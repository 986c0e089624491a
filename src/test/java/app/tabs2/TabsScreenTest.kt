/*
 * UI tests of the tabs screen. Each test installs fake app tasks in the shadow ActivityManager,
 * each with a view intent for a loopback URL and a target activity class, and then starts
 * TabsActivity. Website lookups wait on a TestScheduler until load() triggers them, and load()
 * then idles the main looper until the list shows the expected rows. The server gives titled pages
 * for /alpha and /beta and 404 for anything else. The tests cover rows, rebinding, swipe, tap, the
 * error view, the FAB, showTabs and TabView.
 */
package app.tabs2

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ViewIds
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity
import com.drarilor.pocobrowser.browsing.newtab.NewTabDialogActivity
import com.drarilor.pocobrowser.browsing.webview.WebViewActivity
import com.drarilor.pocobrowser.shared.views.TabView
import com.drarilor.pocobrowser.tabs.TabsManager
import com.drarilor.pocobrowser.tabs.ui.TabsActivity
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class TabsScreenTest {

    private val app = RuntimeEnvironment.getApplication() as BrowserApp
    /**
     * Scheduled work runs only when triggerActions() is called, so each test decides when the
     * lookups happen.
     */
    private val io = TestScheduler()
    private lateinit var server: HttpServer

    @Before
    fun setUp() {
        // Loads wait on [io] until the test lets them run; results come through the main looper.
        RxJavaHooks.setOnIOScheduler { io }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val title = mapOf("/alpha" to "Alpha", "/beta" to "Beta")[exchange.requestURI.path]
            val body = "<html><head><title>$title</title></head></html>".toByteArray()
            // Any path without a title gets a 404.
            exchange.sendResponseHeaders(if (title == null) 404 else 200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        RxJavaHooks.reset()
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /**
     * The task's base intent carries the page URL, and its target class decides the mode a row
     * shows, web view or custom tab.
     */
    private fun task(path: String, activity: Class<*>): ActivityManager.AppTask = ShadowAppTask.newInstance().also {
        Shadow.extract<ShadowAppTask>(it).setTaskInfo(ActivityManager.RecentTaskInfo().apply {
            baseIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url(path))).setClass(app, activity)
        })
    }

    /**
     * Replaces the whole task list, so a later call can leave fewer tasks.
     */
    private fun openTasks(vararg tasks: ActivityManager.AppTask) =
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setAppTasks(tasks.toList())

    /** Runs the pending load, then waits for the list to settle on the main thread. */
    private fun load(activity: TabsActivity, count: Int) {
        // Runs every load that is due now.
        io.triggerActions()
        // Up to 200 rounds of 10 ms, about two seconds. The item count alone is not enough, since
        // rows can still be unbound, so the last position must also have a view holder.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.fragment.tabsAdapter.itemCount == count && activity.list.findViewHolderForAdapterPosition(count - 1) != null) return
            Thread.sleep(10)
        }
        fail("the list did not show $count tabs")
    }

    private fun start(count: Int): TabsActivity =
        Robolectric.buildActivity(TabsActivity::class.java).setup().get().also { load(it, count) }

    /**
     * single() throws unless exactly one TabsFragment is attached.
     */
    private val TabsActivity.fragment get() = supportFragmentManager.fragments.filterIsInstance<TabsFragment>().single()

    private val TabsActivity.list get() = findViewById<RecyclerView>(ViewIds.tabsRecyclerView)

    /**
     * Throws if the row at that index has not been laid out.
     */
    private fun TabsActivity.row(index: Int, id: Int) =
        list.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<TextView>(id).text.toString()

    @Test
    fun twoOpenTabsAreListedWithTitleUrlAndMode() {
        openTasks(task("/alpha", WebViewActivity::class.java), task("/beta", CustomTabActivity::class.java))
        val activity = start(2)
        // Columns are read in order: title, URL, mode.
        assertEquals(listOf("Alpha", url("/alpha"), "Web view"), listOf(ViewIds.websiteTitle, ViewIds.websiteUrl, ViewIds.websiteTabMode).map { activity.row(0, it) })
        assertEquals(listOf("Beta", url("/beta"), "Custom tab"), listOf(ViewIds.websiteTitle, ViewIds.websiteUrl, ViewIds.websiteTabMode).map { activity.row(1, it) })
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.error).visibility)
        // After the load the error view is hidden and the refresh spinner is stopped.
        assertEquals(false, activity.findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing)
    }

    @Test
    fun aTabWithoutItsWebsiteShowsNothingOfTheTabTheRowShowedBefore() {
        openTasks(task("/alpha", WebViewActivity::class.java))
        val activity = start(1)
        // Kept so the same holder can be bound again further down.
        val row = activity.list.findViewHolderForAdapterPosition(0) as TabsAdapter.TabViewHolder
        val adapter = activity.fragment.tabsAdapter
        // No load is triggered for beta, so the adapter knows no website for this tab.
        val tab = TabsManager.Tab(url("/beta"), 2)
        adapter.submitList(listOf(tab))
        // ListAdapter applies a submitted list after an asynchronous diff, so this polls until
        // currentList is the new list.
        repeat(200) { if (adapter.currentList != listOf(tab)) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        // The row that showed alpha is bound again, now to a tab whose website is not known.
        adapter.onBindViewHolder(row, 0)
        // Title, URL and mode are all cleared rather than left showing alpha.
        assertEquals(listOf("", "", ""), listOf(ViewIds.websiteTitle, ViewIds.websiteUrl, ViewIds.websiteTabMode).map { row.itemView.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun swipingATabClosesItsTaskAndTheListThenShowsOne() {
        val alpha = task("/alpha", WebViewActivity::class.java)
        val beta = task("/beta", CustomTabActivity::class.java)
        openTasks(alpha, beta)
        val activity = start(2)
        val holder = activity.list.findViewHolderForAdapterPosition(0)!!
        // Calls onSwiped directly, with 0 drag directions and left swipes, in place of a real
        // gesture.
        TabSwipeCallback(activity.fragment, 0, ItemTouchHelper.LEFT).onSwiped(holder, ItemTouchHelper.LEFT)
        assertTrue(Shadow.extract<ShadowAppTask>(alpha).isFinishedAndRemoved)
        // The task list is set to beta alone before the list reloads.
        openTasks(beta)
        load(activity, 1)
        assertEquals("Beta", activity.row(0, ViewIds.websiteTitle))
    }

    @Test
    fun withoutTabsTheErrorTextShowsInsteadOfTheList() {
        // No tasks are opened in this test.
        val activity = Robolectric.buildActivity(TabsActivity::class.java).setup().get()
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(ViewIds.error).visibility)
        // With no tasks, the error view shows and the refresh layout holding the list is hidden.
        assertEquals(View.GONE, activity.findViewById<View>(ViewIds.swipeRefreshLayout).visibility)
    }

    @Test
    fun tappingATabBringsItsTaskToTheFront() {
        val beta = task("/beta", CustomTabActivity::class.java)
        openTasks(task("/alpha", WebViewActivity::class.java), beta)
        // Clicks the second row, which belongs to beta.
        start(2).list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Shadow.extract<ShadowAppTask>(beta).hasMovedToFront())
    }

    @Test
    fun fabClickReachesTheFragmentWhichStartsANewTab() {
        val activity = Robolectric.buildActivity(TabsActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.fab).performClick()
        assertEquals(NewTabDialogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun showTabsOpensTheTabsScreen() {
        (app.appComponent as app.di.application.AppComponentImpl).tabsManager.get().showTabs()
        // The start is recorded on the application, since showTabs is called outside any activity.
        assertEquals(TabsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun tabViewBindsItsIconAndText() {
        // The view's properties must be the same views as the children with these ids.
        val view = TabView(app)
        assertSame(view.findViewById(R.id.tab_view_icon), view.tabIcon)
        assertSame(view.findViewById(R.id.tab_view_text), view.text)
    }
}
