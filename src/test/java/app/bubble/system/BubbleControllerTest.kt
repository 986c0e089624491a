/*
 * Robolectric tests of bubble notifications. A local HTTP server on a loopback port serves a
 * titled page at /page and a 404 everywhere else. A BubbleController built from the app's graph
 * enqueues a website, and the tests read the titles of the posted notifications. The computation
 * scheduler is a TestScheduler, so the controller's timed steps run only when the test advances or
 * triggers it, while io and main work runs at once on the test thread. A fresh server starts
 * before each test and stops after it.
 */
package app.bubble.system

import android.app.Notification
import android.app.NotificationManager
import app.di.application.AppComponentImpl
import app.rx.schedulers.SchedulerProvider
import app.rx.transformers.SubscribeOnTransformer
import app.tabs.BubbleDataSource
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.data.website.model.Website
import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BubbleControllerTest {

    private val app = RuntimeEnvironment.getApplication() as BrowserApp
    private val computation = TestScheduler()
    private lateinit var server: HttpServer

    /** Loads run at once on the test's thread; the controller's waits follow [computation]. */
    private val schedulers = object : SchedulerProvider {
        override fun mainThread() = Schedulers.trampoline()
        override fun computation() = computation
        override fun io() = Schedulers.trampoline()
        override fun <T> ioToMainTransformer() = SubscribeOnTransformer<T>(io(), mainThread())
        override fun <T> computationToMainTransformer() = SubscribeOnTransformer<T>(computation(), mainThread())
    }

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, which url() reads back from server.address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = "<html><head><title>Rivers of Spring</title></head><body><p>Hi</p></body></html>".toByteArray()
            // Every path except /page gets status 404 with the same body, and the failed-fetch
            // test depends on that.
            val status = if (exchange.requestURI.path == "/page") 200 else 404
            exchange.sendResponseHeaders(status, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun enqueue(url: String) {
        val repository = (app.appComponent as AppComponentImpl).websiteRepository.get()
        val controller = BubbleController(schedulers, repository, BubbleNotificationUtil(app), BubbleDataSource())
        controller.enqueueBubble(Website(url), false, true, false, app, 0)
    }

    private fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private fun title(notification: Notification) =
        notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString()

    @Test
    fun bubbleIsShownAtOnceAndCarriesThePageTitleAfterTheFetch() {
        enqueue(url("/page"))
        // triggerActions runs only the tasks due at the current virtual time. The single
        // notification therefore still shows the url as its title, before any delayed step.
        computation.triggerActions()
        assertEquals(listOf(url("/page")), notifications().map(::title))
        assertEquals(BubbleNotificationUtil.CHANNEL_ID, notifications().single().channelId)

        // Moving time forward by BUBBLE_SHOW_ON_DELAY seconds lets the delayed step run. The one
        // notification then carries the page's title tag instead of the url.
        computation.advanceTimeBy(BubbleController.BUBBLE_SHOW_ON_DELAY, TimeUnit.SECONDS)
        computation.triggerActions()
        assertEquals(listOf("Rivers of Spring"), notifications().map(::title))
    }

    @Test
    fun failedFetchLeavesTheFirstNotification() {
        enqueue(url("/missing"))
        // The delay passes without an earlier trigger, and the fetch gets a 404, so the one
        // notification keeps the url as its title.
        computation.advanceTimeBy(BubbleController.BUBBLE_SHOW_ON_DELAY, TimeUnit.SECONDS)
        computation.triggerActions()
        assertEquals(listOf(url("/missing")), notifications().map(::title))
    }
}
