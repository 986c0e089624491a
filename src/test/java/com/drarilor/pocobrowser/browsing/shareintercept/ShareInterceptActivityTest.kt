/*
 * Checks the activity that receives shared or selected text. Each case builds it with an intent,
 * requires it to finish at once, and reads the tab it started. share() also requires any started
 * activity to be CustomTabActivity with FLAG_ACTIVITY_NEW_DOCUMENT. It returns that activity's
 * data url, or null when nothing started. The last test turns native bubbles on and follows the
 * bubble notification's title as the shared page's title arrives from a loopback server.
 */
package com.drarilor.pocobrowser.browsing.shareintercept

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import app.bubble.system.BubbleNotificationUtil
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ShareInterceptActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Runs the activity with [intent]; returns the url of the tab it opened, or null. */
    private fun share(intent: Intent): String? {
        val activity = Robolectric.buildActivity(ShareInterceptActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        // Returning null lets tests assert that no tab opened, as for empty text or a link sent to
        // a bubble.
        val started = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(CustomTabActivity::class.java.name, started.component?.className)
        // NEW_DOCUMENT is checked as a single bit in flags, so other flags may be set too.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_DOCUMENT != 0)
        return started.dataString
    }

    private fun send(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    @Test
    fun sharedTextOpensItsFirstUrl() {
        // Of the two urls, only the first in the text is opened.
        assertEquals("https://example.com/a", share(send("see https://example.com/a and http://b.org")))
    }

    @Test
    fun sharedTextWithoutUrlIsSearchedWithTheSelectedProvider() {
        assertEquals("https://www.google.com/search?q=kotlin+coroutines", share(send("kotlin coroutines")))
    }

    @Test
    fun selectedTextOpensItsUrl() {
        val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain")
            .putExtra(Intent.EXTRA_PROCESS_TEXT, "read https://example.org/x")
        assertEquals("https://example.org/x", share(intent))
    }

    @Test
    fun emptyTextOpensNothing() {
        assertNull(share(send("")))
    }

    @Test
    fun sharedLinkBecomesABubbleTitledWithItsPageWhenNativeBubblesAreOn() {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val body = "<html><head><title>Rivers of Spring</title></head><body><p>Hi</p></body></html>".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // commit() writes at once, so the setting is in place before the activity reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("native_bubbles_preference", true).commit()
        val url = "http://127.0.0.1:${server.address.port}/page"
        try {
            // With bubbles on, sharing the link starts no tab; the link goes to a notification
            // instead.
            assertNull(share(send("see $url")))
            val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
            val titles = mutableListOf<String>()
            val deadline = System.currentTimeMillis() + 10_000
            // The notification is first titled with the url, then retitled once the page loads.
            // Each new title is appended, so the final list checks both titles in order and that
            // no other title appeared.
            while (titles.lastOrNull() != "Rivers of Spring" && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                notifications.allNotifications.singleOrNull()?.let {
                    assertEquals(BubbleNotificationUtil.CHANNEL_ID, it.channelId)
                    val title = it.extras.getCharSequence(Notification.EXTRA_TITLE).toString()
                    if (title != titles.lastOrNull()) titles += title
                }
                Thread.sleep(10)
            }
            assertEquals(listOf(url, "Rivers of Spring"), titles)
        } finally {
            server.stop(0)
        }
    }
}
