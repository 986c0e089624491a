/*
 * Serves a generated 4 by 3 solid red PNG from a loopback HTTP server. It checks that the image
 * viewer screen, opened with a VIEW intent for that url, loads the image into its PhotoView.
 * NATIVE graphics mode makes decoded bitmaps hold real pixels that getPixel can read back.
 */
package com.drarilor.pocobrowser.browsing.article

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import app.resources.ViewIds
import com.bumptech.glide.Glide
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import uk.co.senab.photoview.PhotoView

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageViewActivityTest {

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    @After
    fun tearDown() {
        server.stop(0)
        Glide.tearDown()
    }

    @Test
    fun showsTheImageAtItsDataUrl() {
        val image = BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB)
        // 0xFF0000 is pure red in TYPE_INT_RGB, which has no alpha. Color.RED, read back later, is
        // the same colour with full alpha.
        for (x in 0 until 4) for (y in 0 until 3) image.setRGB(x, y, 0xFF0000)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        server.createContext("/red.png") { exchange ->
            exchange.responseHeaders.add("Content-Type", "image/png")
            exchange.sendResponseHeaders(200, png.size.toLong())
            exchange.responseBody.use { it.write(png) }
        }
        server.start()
        val url = "http://127.0.0.1:${server.address.port}/red.png"

        val activity = Robolectric.buildActivity(ImageViewActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse(url))).setup().get()
        // The drawable stays null until loading ends. The loop polls it for up to 10 seconds,
        // idling the main looper between short sleeps.
        val photoView = activity.findViewById<PhotoView>(ViewIds.imageView)
        val deadline = System.currentTimeMillis() + 10_000
        while (photoView.drawable == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // A drawable of another type fails the cast. A null one gives a null bitmap, which the
        // next assertion reports.
        val bitmap = (photoView.drawable as BitmapDrawable?)?.bitmap
        assertNotNull("no image shown", bitmap)
        // Fitted to the view, the 4:3 image keeps its shape and its colour.
        assertEquals(bitmap!!.width * 3, bitmap.height * 4)
        assertEquals(Color.RED, bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
    }
}
