/*
 * Runs the article screen against a small HTTP server on the loopback address. /story serves a
 * page with a title, a sized lead image and two long paragraphs. /menu serves a page holding only
 * a link, and any other path gets 404. Each test opens the screen with a VIEW intent for one of
 * these urls and polls the main looper until the article text is filled. It then checks the title
 * and text, the image click, or the no-article message.
 */
package com.drarilor.pocobrowser.browsing.article

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.drarilor.pocobrowser.R
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ArticleActivityTest {

    /**
     * Port 0 lets the system pick a free port, and url() reads it back from the server, so tests
     * never clash over a fixed port.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    private val paragraph = "The river ran high that spring, and the ferry kept to its bank for weeks while the " +
        "town waited, counting the days and the boats that did not come, and telling the old stories again."

    @Before
    fun startServer() {
        server.createContext("/") { exchange ->
            val (status, body) = when (exchange.requestURI.path) {
                "/story" -> 200 to "<html><head><title>Rivers of Spring</title></head><body><div>" +
                    "<img src=\"/ferry.png\" width=\"600\" height=\"400\"><p>$paragraph</p><p>$paragraph</p></div></body></html>"
                "/menu" -> 200 to "<html><head><title>Menu</title></head><body><a href=\"/story\">Stories</a></body></html>"
                else -> 404 to "<html><body>not here</body></html>"
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
            // The length is sent ahead so the client knows where the body ends. The 404 answer
            // carries a body too.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Glide keeps a process-wide instance; tearing it down keeps one test's loaders and cache
        // from leaking into the next.
        Glide.tearDown()
    }

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    /** Starts the screen with the page at [path] and waits for what it shows. */
    private fun open(path: String): ArticleActivity {
        val activity = Robolectric.buildActivity(ArticleActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(url(path)))).setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        // The text view starts empty, so emptiness means the page has not been handled yet. After
        // 10 seconds the loop gives up, and the assertions then fail on whatever is shown.
        while (activity.findViewById<TextView>(R.id.articleText).text.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return activity
    }

    @Test
    fun showsTheArticleWhoseLeadImageOpensInTheImageViewer() {
        val activity = open("/story")
        assertEquals("Rivers of Spring", activity.findViewById<TextView>(R.id.articleTitle).text.toString())
        assertTrue(activity.findViewById<TextView>(R.id.articleText).text.contains("the ferry kept to its bank"))

        activity.findViewById<ImageView>(R.id.articleImage).performClick()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ImageViewActivity::class.java.name, started.component?.className)
        // The image's relative src, /ferry.png, is expected to reach the viewer as an absolute url
        // on the same server.
        assertEquals(url("/ferry.png"), started.dataString)
    }

    @Test
    fun pageWithoutArticleAndFailingUrlAreSaidToHoldNone() {
        for (path in listOf("/menu", "/gone")) {
            val activity = open(path)
            assertEquals(activity.getString(R.string.no_article), activity.findViewById<TextView>(R.id.articleText).text.toString())
        }
    }
}
