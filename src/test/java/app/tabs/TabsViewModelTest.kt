/*
 * Drives TabsViewModel's search subject with loopback URLs and records every Result posted to
 * websiteResult. An IO scheduler hook runs lookups at once on the calling thread, so after the
 * main looper idles, each search's posts are complete. The server gives a titled page with 200 on
 * /alpha and the same body with 404 on any other path. A success posts loading and then the
 * website and sets the task label, a failure posts loading and then an error, and an empty query
 * posts nothing.
 */
package app.tabs

import android.os.Looper
import app.di.application.AppComponentImpl
import app.resources.Result
import app.settings.prefs.AppPreferences
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.data.website.model.Website
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rx.plugins.RxJavaHooks
import rx.schedulers.Schedulers
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class TabsViewModelTest {

    private val app = RuntimeEnvironment.getApplication() as BrowserApp
    private lateinit var server: HttpServer
    private lateinit var viewModel: TabsViewModel
    /**
     * Filled in post order by the observer added in setUp().
     */
    private val posted = mutableListOf<Result<Website>>()

    @Before
    fun setUp() {
        // Lookups run at once; their results come through the main looper.
        RxJavaHooks.setOnIOScheduler { Schedulers.immediate() }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = "<html><head><title>Alpha</title></head></html>".toByteArray()
            exchange.sendResponseHeaders(if (exchange.requestURI.path == "/alpha") 200 else 404, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The repository comes from the app's graph, so the lookup really fetches over HTTP from
        // the test server.
        val repository = (app.appComponent as AppComponentImpl).websiteRepository.get()
        viewModel = TabsViewModel(app, AppPreferences.get(app), repository)
        // observeForever needs no lifecycle owner, so every value posted is recorded.
        viewModel.websiteResult.observeForever { posted.add(it) }
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Restores the normal schedulers for the tests that follow.
        RxJavaHooks.reset()
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    private fun search(query: String) {
        viewModel.searchSubject.onNext(query)
        // Runs the results posted to the main looper before the test reads them.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun queryPostsLoadingThenTheWebsiteWhichLabelsTheTask() {
        search(url("/alpha"))
        assertTrue(posted[0] is Result.ResultLoading<*>)
        // The website holds the queried URL and the page's title text.
        assertEquals(Result.ResultSuccess(Website(url("/alpha"), "Alpha")), posted[1])
        assertEquals(2, posted.size)
        // The task description must be set by now, or !! throws.
        assertEquals("Alpha", viewModel.taskDescription.value!!.label)
    }

    @Test
    fun failedLookupPostsLoadingThenTheError() {
        search(url("/missing"))
        assertEquals(2, posted.size)
        assertTrue(posted[1] is Result.ResultError<*>)
    }

    @Test
    fun emptyQueryPostsNothing() {
        search("")
        // An empty query posts not even a loading state.
        assertEquals(emptyList<Result<Website>>(), posted)
    }
}
