package app.tabs

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import com.drarilor.pocobrowser.data.website.model.Website
import io.reactivex.Single
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Loads a website's bubble data: the icon the site serves at /favicon.ico and the average colour
 * of its opaque pixels. A site without an icon gives data without icon and colour, not a failure.
 */
class BubbleDataSource
{
    fun load(website: Website): Single<BubbleData> = Single.fromCallable {
        val icon = try {
            // The icon path resolves against the site's host and drops the page's path and query.
            // For example, a page at /news/a?x=1 gives /favicon.ico on the same host.
            loadIcon(URL(URL(website.url), "/favicon.ico"))
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
        BubbleData(icon, icon?.let(::averageColor) ?: BubbleData.NO_COLOR)
    }

    private fun loadIcon(url: URL): Bitmap?
    {
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            // Any status other than 200 counts as no icon.
            if (connection.responseCode != HttpURLConnection.HTTP_OK) return null
            // decodeStream gives null for data it cannot decode, which also means no icon.
            return connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } finally {
            connection.disconnect()
        }
    }

    private fun averageColor(bitmap: Bitmap): Int
    {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Integer division rounds down. For example, one opaque red pixel and one opaque blue
        // pixel average to rgb(127, 0, 127).
        val opaque = pixels.filter { Color.alpha(it) >= OPAQUE }
        if (opaque.isEmpty()) return BubbleData.NO_COLOR
        return Color.rgb(
            opaque.sumOf { Color.red(it) } / opaque.size,
            opaque.sumOf { Color.green(it) } / opaque.size,
            opaque.sumOf { Color.blue(it) } / opaque.size)
    }

    companion object
    {
        private const val TIMEOUT_MS = 10_000

        /** Pixels at least this opaque count towards the colour. */
        private const val OPAQUE = 128
    }
}
