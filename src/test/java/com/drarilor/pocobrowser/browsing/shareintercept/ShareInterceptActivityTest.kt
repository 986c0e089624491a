package com.drarilor.pocobrowser.browsing.shareintercept

import android.content.Intent
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareInterceptActivityTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Runs the activity with [intent]; returns the url of the tab it opened, or null. */
    private fun share(intent: Intent): String? {
        val activity = Robolectric.buildActivity(ShareInterceptActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        val started = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(CustomTabActivity::class.java.name, started.component?.className)
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_DOCUMENT != 0)
        return started.dataString
    }

    private fun send(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)

    @Test
    fun sharedTextOpensItsFirstUrl() {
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
}
