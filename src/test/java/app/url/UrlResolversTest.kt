/*
 * Runs the URL resolvers against a loopback server. /story serves an HTML page with a title and
 * two long paragraphs, /s answers 302 to /story, and every other path answers 404. Each result
 * pairs the input URL with the article found, or with null. The fallback resolver, called through
 * UrlResolverAdapter, yields the title and text. The main resolver follows the short link,
 * reporting the article's final URL while keeping the input as the first value, and both give null
 * for a missing page.
 */
package app.url

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class UrlResolversTest {

    private lateinit var server: HttpServer

    /**
     * One long text, used twice in the story's body.
     */
    private val paragraph = "The river ran high that spring, and the ferry kept to its bank for weeks while the " +
        "town waited, counting the days and the boats that did not come, and telling the old stories again."

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val (status, body) = when (exchange.requestURI.path) {
                "/story" -> 200 to "<html><head><title>Rivers of Spring</title></head><body><div>" +
                    "<p>$paragraph</p><p>$paragraph</p></div></body></html>"
                // a short link: sends its reader on to the story
                "/s" -> {
                    // A relative Location, which the client resolves against the server's address.
                    exchange.responseHeaders.set("Location", "/story")
                    302 to ""
                }
                else -> 404 to "<html><body>not here</body></html>"
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.set("Content-Type", "text/html; charset=utf-8")
            // A length of -1 sends no body: the redirect's empty string gives -1, and any other
            // page gives its UTF-8 byte count.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private fun url(path: String) = "http://127.0.0.1:${server.address.port}$path"

    @Test
    fun pageFetchedWithJsoupGivesItsTitleAndText() {
        // The adapter wraps the fallback resolver and returns the input URL with the parsed
        // article.
        val result = UrlResolverAdapter(UrlResolvers.fallbackResolver).call(url("/story"))
        assertEquals(url("/story"), result.first)
        assertEquals("Rivers of Spring", result.second!!.title)
        assertTrue(result.second!!.document.text().contains("the ferry kept to its bank"))
    }

    @Test
    fun shortLinkIsFollowedToItsArticle() {
        val result = UrlResolvers.resolver(url("/s"))
        assertEquals(url("/s"), result.first)
        // The article carries the URL it was read from after the redirect, while the first value
        // stays the short link.
        assertEquals(url("/story"), result.second!!.url)
        assertEquals("Rivers of Spring", result.second!!.title)
    }

    @Test
    fun missingPageGivesTheInputWithoutArticle() {
        // Both resolvers are called as functions on the same missing page.
        for (resolver in listOf(UrlResolvers.resolver, UrlResolvers.fallbackResolver)) {
            val result = resolver(url("/gone"))
            assertEquals(url("/gone"), result.first)
            assertNull(result.second)
        }
    }
}
