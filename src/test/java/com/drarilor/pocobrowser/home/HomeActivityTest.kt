/*
 * Robolectric tests of the home screen. Two loopback HTTP servers stand behind the shared
 * websites: one serves a favicon and the other answers 404 to every path. Each URL is shared into
 * the app through the share-intercept activity, so it is recorded in the history store. Fake app
 * tasks that view those URLs in the custom tab activity stand for open tabs. The test then idles
 * the main looper and lays the feed out until the provider, tabs and recents cards show, and it
 * checks clicks through the next activity the application starts. tearDown destroys every home
 * screen made by home(), stops both servers and resets Glide.
 */
package com.drarilor.pocobrowser.home

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.application.AppComponentImpl
import com.bumptech.glide.Glide
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity
import com.drarilor.pocobrowser.browsing.shareintercept.ShareInterceptActivity
import com.drarilor.pocobrowser.history.HistoryActivity
import com.drarilor.pocobrowser.perapp.PerAppSettingsActivity
import com.drarilor.pocobrowser.settings.browsingmode.BrowsingModeActivity
import com.drarilor.pocobrowser.settings.browsingoptions.BrowsingOptionsActivity
import com.drarilor.pocobrowser.tabs.ui.TabsActivity
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAppTask

/**
 * Native graphics gives bitmaps real pixels, which centre() reads to tell a fetched icon from the
 * placeholder.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeActivityTest {

    private val app = RuntimeEnvironment.getApplication() as BrowserApp
    /**
     * The graph's history store; share() polls its count to know that a shared website has been
     * recorded.
     */
    private val store = (app.appComponent as AppComponentImpl).historyStore.get()
    /**
     * Each server binds to loopback on port 0, so the system picks a free port, which url() reads
     * back. A backlog of 0 leaves the queue length to the system. A server only answers after
     * serve() starts it.
     */
    private val withIcon = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val withoutIcon = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    /**
     * The 404 server counts requests for its favicon, so the test can tell that an icon was asked
     * for and refused, not merely still pending.
     */
    private val iconRequests = AtomicInteger()

    private val homes = mutableListOf<ActivityController<HomeActivity>>()

    /** A started home screen, destroyed after the test so that its tabs poll stops. */
    private fun home() = Robolectric.buildActivity(HomeActivity::class.java).setup().also { homes.add(it) }.get()

    @After
    fun tearDown() {
        // The controllers are driven back through pause and stop before destroy, in lifecycle
        // order.
        homes.forEach { it.pause().stop().destroy() }
        withIcon.stop(0)
        withoutIcon.stop(0)
        // Resets the Glide singleton, so the next test's fresh application builds its own.
        Glide.tearDown()
    }

    private fun url(server: HttpServer, path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun serve() {
        // A solid 16 by 16 image. TYPE_INT_RGB has no alpha, so the 0xFF0000 written here reads
        // back from the decoded bitmap as opaque 0xFFFF0000.
        val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, 0xFF0000)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        withIcon.createContext("/favicon.ico") { exchange ->
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        // The root context matches every path, so each request, favicon or page, gets a 404 with
        // no body (length -1).
        withoutIcon.createContext("/") { exchange ->
            if (exchange.requestURI.path == "/favicon.ico") iconRequests.incrementAndGet()
            exchange.sendResponseHeaders(404, -1)
            // The exchange is closed by hand because no response body stream is written.
            exchange.close()
        }
        withIcon.start()
        withoutIcon.start()
    }

    /** Idles the main looper and lays [view] out until [done] holds. */
    private fun await(view: View?, done: () -> Boolean) {
        // Polls for at most ten seconds, after which check throws IllegalStateException.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            // Without a measure and layout the RecyclerView creates no children, so done() could
            // never see any rows.
            view?.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view?.layout(0, 0, 1080, 1920)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            // Gives background threads, such as the servers and image loads, time to post their
            // results before the next idle.
            Thread.sleep(10)
        }
    }

    /**
     * The URL is embedded in other text, as a share would carry it, and the test waits until the
     * store holds the given number of websites.
     */
    private fun share(url: String, recorded: Int) {
        Robolectric.buildActivity(ShareInterceptActivity::class.java,
            Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "see $url")).setup()
        await(null) { store.count() == recorded }
        // The pause makes a following share be recorded at a later clock time.
        Thread.sleep(5)
    }

    /**
     * A fake task whose base intent views the URL in the custom tab activity; the home screen
     * counts two such tasks as "2 active tabs".
     */
    private fun task(url: String): ActivityManager.AppTask = ShadowAppTask.newInstance().also {
        Shadow.extract<ShadowAppTask>(it).setTaskInfo(ActivityManager.RecentTaskInfo().apply {
            baseIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(app, CustomTabActivity::class.java)
        })
    }

    /**
     * Gives null while the view holds no bitmap drawable, which keeps await polling.
     */
    private fun centre(view: ImageView) = (view.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) }

    @Test
    fun showsTheProviderTheRecentWebsitesAndTheTabs() {
        serve()
        val first = url(withIcon, "/first")
        val second = url(withoutIcon, "/second")
        share(first, 1)
        share(second, 2)
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setAppTasks(listOf(task(first), task(second)))
        val activity = home()
        // The first start also starts the intro.
        shadowOf(app).clearNextStartedActivities()
        val feed = activity.findViewById<RecyclerView>(R.id.homeFeed)
        // These are looked up again on each call because the feed can rebind and replace its
        // views.
        fun tabs() = feed.findViewById<TextView>(R.id.tabsDescription)?.text?.toString()
        fun recents() = feed.findViewById<RecyclerView>(R.id.recentsEpoxyGrid)
        await(feed) { tabs() == "2 active tabs" && recents()?.childCount == 2 }

        // No preferred package has been set in this test, so the provider card reports that none
        // is chosen.
        assertEquals("No app is chosen to open links yet", feed.findViewById<TextView>(R.id.providerDescription).text.toString())
        // The newest first: each website's icon is its origin's favicon, or the placeholder where there is none.
        val icons = (0 until 2).map { recents().getChildAt(it).findViewById<ImageView>(R.id.icon) }
        // The second URL was shared last, so it comes first.
        assertEquals(listOf(second, first), (0 until 2).map { recents().getChildAt(it).findViewById<TextView>(R.id.label).text.toString() })
        // Waits for the first website's icon to show the served colour and for the other origin's
        // favicon to have been requested.
        await(feed) { centre(icons[1]) == 0xFFFF0000.toInt() && iconRequests.get() > 0 }
        // A received request does not mean the failed load has reached the view, so twenty more
        // rounds of about 15 ms each let it settle before the placeholder is checked.
        repeat(20) { await(feed) { true }; Thread.sleep(5) }
        // icons[0] belongs to the second website, whose server has no favicon, so its centre pixel
        // is the placeholder's.
        assertEquals(0xFF9E9E9E.toInt(), centre(icons[0]))

        // Child 1 is the older, first website, so its URL is the data of the started intent.
        recents().getChildAt(1).performClick()
        assertEquals(first, shadowOf(app).nextStartedActivity.dataString)
        feed.findViewById<View>(R.id.tabsCard).performClick()
        assertEquals(TabsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        feed.findViewById<View>(R.id.historyButton).performClick()
        assertEquals(HistoryActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theProviderCardNamesTheChosenApp() {
        (app.appComponent as AppComponentImpl).tabsManager.get().preferenceState.preferredPackage.set(app.packageName)

        val feed = home().findViewById<RecyclerView>(R.id.homeFeed)
        await(feed) { feed.findViewById<TextView>(R.id.providerDescription) != null }

        assertEquals("Links open in Poco Browser", feed.findViewById<TextView>(R.id.providerDescription).text.toString())
    }

    @Test
    fun eachMenuItemStartsItsScreen() {
        val activity = home()
        shadowOf(app).clearNextStartedActivities()
        // Fills a detached RoboMenu through the activity's own menu creation, so no toolbar is
        // needed.
        val menu = RoboMenu(activity).also { activity.onCreateOptionsMenu(it) }

        // nextStartedActivity pops one start per call, so each pair matches the item that was just
        // selected. An item that starts nothing would make !! throw.
        val started = (0 until menu.size()).map {
            activity.onOptionsItemSelected(menu.getItem(it))
            menu.getItem(it).title.toString() to shadowOf(app).nextStartedActivity.component!!.className
        }

        // The list must match exactly, so it fixes both the count of items and their order.
        assertEquals(listOf("Browsing mode" to BrowsingModeActivity::class.java.name,
            "Browsing options" to BrowsingOptionsActivity::class.java.name,
            "Per-app settings" to PerAppSettingsActivity::class.java.name,
            "History" to HistoryActivity::class.java.name), started)
    }
}
