/*
 * Drives the new tab dialog screen under Robolectric with all network traffic kept on this
 * machine. Before each test, an HTTP server on a free loopback port becomes the JVM's HTTP proxy,
 * and a LocalHttpsProxy is built for the suggest host with the same handler. After each test both
 * are stopped and the proxy properties cleared. Each test calls open() to build the activity and
 * find the dialog's search parts. It then types, submits or clicks, and reads the started
 * activity, the suggestion rows or the latest toast.
 */
package com.drarilor.pocobrowser.browsing.newtab

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.application.AppComponentImpl
import app.resources.ViewIds
import app.suggest.LocalHttpsProxy
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.search.view.MaterialSearchView
import com.sun.net.httpserver.HttpHandler
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewTabDialogActivityTest {

    /**
     * The cast to BrowserApp gives access to appComponent, which the history test uses to record a
     * visit before opening.
     */
    private val app = RuntimeEnvironment.getApplication() as BrowserApp
    private lateinit var server: HttpServer
    private lateinit var httpsProxy: LocalHttpsProxy
    private lateinit var activity: NewTabDialogActivity
    private lateinit var dialog: Dialog
    private lateinit var searchView: MaterialSearchView
    private lateinit var editText: EditText

    @Before
    fun start() {
        // The suggest service, and any other host, is reached through a proxy on this machine,
        // which answers suggestions for every suggest request and 404 for anything else.
        val handler = HttpHandler { exchange ->
            val suggest = exchange.requestURI.toString().contains("/complete/search")
            val body = if (suggest) SUGGESTIONS.toByteArray() else ByteArray(0)
            exchange.responseHeaders.set("Content-Type", "text/xml; charset=UTF-8")
            // A length of -1 tells the server no body follows, which is how the 404 answers go
            // out; the empty write after it adds nothing.
            exchange.sendResponseHeaders(if (suggest) 200 else 404, if (body.isEmpty()) -1 else body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/", handler)
        server.start()
        // These properties route plain HTTP only. The HTTPS suggest host gets its own
        // LocalHttpsProxy below, sharing the same handler.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.address.port.toString())
        httpsProxy = LocalHttpsProxy("suggestqueries.google.com", handler)
    }

    @After
    fun stop() {
        server.stop(0)
        httpsProxy.close()
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }

    private fun open() {
        activity = Robolectric.buildActivity(NewTabDialogActivity::class.java).setup().get()
        // The screen shows its content in a dialog, so the views are looked up in the latest
        // dialog, not in the activity.
        dialog = ShadowDialog.getLatestDialog()
        searchView = dialog.findViewById(ViewIds.materialSearchView)
        editText = dialog.findViewById(ViewIds.msvEditText)
        idle()
    }

    /**
     * idleFor advances the looper's clock by 20 ms and runs whatever falls due, so short delays in
     * the code under test also fire.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    private fun submit(text: String): String? {
        editText.setText(text)
        // IME_ACTION_SEARCH acts as the keyboard's search key. The next started activity, if any,
        // carries the url that the submission produced.
        editText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        return shadowOf(app).nextStartedActivity?.dataString
    }

    /** The titles of the suggestion rows shown, once [expected] rows show (or 5 s pass). */
    private fun rowsShown(expected: Int): List<String> {
        val list = dialog.findViewById<RecyclerView>(ViewIds.searchSuggestions)
        var rows = emptyList<String>()
        val end = System.currentTimeMillis() + 5000
        // Rows are re-read on every pass because suggestions arrive asynchronously. If fewer than
        // expected arrive within 5 seconds, the last read is returned and the caller's assertion
        // shows the shortfall.
        while (rows.size < expected && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
            rows = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(ViewIds.suggestionsText).text.toString() }
        }
        return rows
    }

    @Test
    fun theSearchFieldHasFocusAndTheKeyboard() {
        open()
        assertTrue(editText.hasFocus())
        assertTrue(searchView.visibilityRelay.value!!)
    }

    @Test
    fun submittingAnAddressOpensItAndClosesTheDialog() {
        open()
        assertEquals("http://example.com", submit("example.com"))
        assertFalse(dialog.isShowing)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun submittingOtherTextSearchesWithTheSelectedProvider() {
        open()
        assertEquals("https://www.google.com/search?q=weather+today", submit("weather today"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun typingShowsTheProviderSuggestionsAndMatchingHistory() {
        (app.appComponent as AppComponentImpl).historyStore.get().record(Website("https://kotlinlang.org/", "Kotlin"))
        open()
        editText.setText("kot")
        // The history match comes first, then the two provider suggestions from SUGGESTIONS in
        // their XML order.
        assertEquals(listOf("Kotlin", "kotlin", "kotlin playground"), rowsShown(3))
    }

    @Test
    fun theLeftIconListsTheProvidersAndAPickedOneSearchesFromThen() {
        open()
        dialog.findViewById<android.widget.ImageView>(ViewIds.msvLeftIcon).performClick()
        idle()
        val list = dialog.findViewById<RecyclerView>(ViewIds.searchSuggestions)
        // single fails unless exactly one provider row is named Bing.
        val bing = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(ViewIds.searchProviderName).text == "Bing" }
        bing.performClick()
        idle()
        assertEquals("https://www.bing.com/search?q=weather", submit("weather"))
    }

    @Test
    fun theCopiedTextIsSuggestedAndAClickOpensIt() {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "https://example.org/page"))
        open()
        // Nothing is typed here: the clipboard text shows as the only row as soon as the dialog
        // opens.
        assertEquals(listOf("https://example.org/page"), rowsShown(1))
        dialog.findViewById<RecyclerView>(ViewIds.searchSuggestions).getChildAt(0).performClick()
        idle()
        assertEquals("https://example.org/page", shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test
    fun theRightIconClearsAQueryAndWithoutVoiceSearchReportsTheFailure() {
        open()
        val icon = dialog.findViewById<android.widget.ImageView>(ViewIds.msvVoiceIcon)
        editText.setText("kot")
        icon.performClick()
        assertEquals("", editText.text.toString())
        // No app here answers a voice search: the click reports the failure.
        icon.performClick()
        idle()
        assertEquals(app.getString(R.string.voice_search_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aVoiceSearchResultIsSubmittedAndAnEmptyOneReported() {
        open()
        // A result intent without EXTRA_RESULTS counts as an empty result. It must give the
        // failure toast, not a navigation.
        searchView.handleActivityResult(MaterialSearchView.VOICE_REQUEST_CODE, Activity.RESULT_OK, Intent())
        idle()
        assertEquals(app.getString(R.string.voice_search_failed), ShadowToast.getTextOfLatestToast())
        val result = Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, arrayListOf("example.com"))
        searchView.handleActivityResult(MaterialSearchView.VOICE_REQUEST_CODE, Activity.RESULT_OK, result)
        idle()
        assertEquals("http://example.com", shadowOf(app).nextStartedActivity?.dataString)
    }

    @Test
    fun dismissingFinishesTheActivityAndEndsItsSubscriptions() {
        open()
        dialog.dismiss()
        idle()
        assertTrue(activity.isFinishing)
        // After dismissal, a search pushed into the view must start nothing, which shows the
        // activity no longer listens.
        searchView.searchPerformed("example.com")
        idle()
        assertNull(shadowOf(app).nextStartedActivity)
    }

    companion object {
        /**
         * Each CompleteSuggestion carries one suggestion in its data attribute. The handler
         * returns this text for any url containing /complete/search.
         */
        private const val SUGGESTIONS = "<toplevel>" +
            "<CompleteSuggestion><suggestion data=\"kotlin\"/></CompleteSuggestion>" +
            "<CompleteSuggestion><suggestion data=\"kotlin playground\"/></CompleteSuggestion>" +
            "</toplevel>"
    }
}
