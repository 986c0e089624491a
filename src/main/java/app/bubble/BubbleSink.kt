package app.bubble

import android.content.Context
import com.drarilor.pocobrowser.data.website.model.Website

/**
 * Takes websites to show as bubbles: each enqueued website gets its bubble notification.
 */
interface BubbleSink
{
    // The arguments mean what BubbleLoadData's fields of the same names mean.
    fun enqueueBubble(
        website: Website,
        incognito: Boolean,
        initialNotification: Boolean,
        invokeNotification: Boolean,
        context: Context,
        position: Int
    )
}
