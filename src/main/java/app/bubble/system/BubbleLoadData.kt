package app.bubble.system

import android.content.Context
import android.graphics.Bitmap
import app.tabs.BubbleData
import com.drarilor.pocobrowser.data.website.model.Website
import java.lang.ref.WeakReference

/**
 * One bubble to show: the website, how to show it, and once loaded its icon and colour.
 *
 * [incognito] keeps the bubble off the lock screen; [initialNotification] shows the bubble's
 * notification in the shade as well; [invokeNotification] opens the bubble at once; [position]
 * orders the bubbles among themselves.
 */
data class BubbleLoadData(
    val website: Website,
    val incognito: Boolean,
    val initialNotification: Boolean,
    val invokeNotification: Boolean,
    val context: WeakReference<Context>,
    val icon: Bitmap? = null,
    val color: Int = BubbleData.NO_COLOR,
    val position: Int = 0
)
