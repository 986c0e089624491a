package app.bubble.system

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.browsing.webview.WebViewActivity
import io.reactivex.Single

/**
 * Shows a website's bubble: a notification on the bubbles channel whose bubble opens the website
 * in the web view. A website has one bubble notification (tagged with its url), so showing it
 * again updates it.
 */
class BubbleNotificationUtil(private val context: Context)
{
    /**
     * Nothing runs until the Single is subscribed, and the subscriber picks the thread. The same
     * data comes back unchanged.
     */
    fun showBubbles(data: BubbleLoadData): Single<BubbleLoadData> = Single.fromCallable {
        // Once the weak reference is cleared, the context this was built with is used instead, so
        // a finished activity does not stop the bubble.
        val context = data.context.get() ?: context
        // The channel is created before notify, because from Android 8 a notification posted to a
        // missing channel is not shown.
        createChannel(context)
        NotificationManagerCompat.from(context).notify(data.website.url, NOTIFICATION_ID, build(context, data))
        data
    }

    private fun build(context: Context, data: BubbleLoadData): android.app.Notification
    {
        val website = data.website
        val intent = Intent(context, WebViewActivity::class.java).setData(Uri.parse(website.url))
        // The system fills in the bubble's intent, so from Android 12 on it must be mutable.
        val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // Using the url's hash as the request code keeps each website's pending intent apart, and
        // FLAG_UPDATE_CURRENT refreshes an existing one.
        val pendingIntent = PendingIntent.getActivity(
            context, website.url.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT or mutable)
        // Without a loaded icon, the bubble falls back to the app's bubble drawable.
        val icon = data.icon?.let { IconCompat.createWithAdaptiveBitmap(it) }
            ?: IconCompat.createWithResource(context, R.drawable.ic_bubble)
        // The notification shows in the shade only when initialNotification is set, and the bubble
        // opens at once only when invokeNotification is set.
        val bubble = NotificationCompat.BubbleMetadata.Builder()
            .setIntent(pendingIntent)
            .setIcon(icon)
            .setDesiredHeight(BUBBLE_HEIGHT_DP)
            .setAutoExpandBubble(data.invokeNotification)
            .setSuppressNotification(!data.initialNotification)
            .build()
        // The sort key is zero-padded to ten digits so text order matches numeric order. For
        // example, 7 becomes "0000000007" and sorts before "0000000012", whereas an unpadded "7"
        // would sort after "12". This holds only for non-negative positions. Incognito bubbles are
        // kept off the lock screen entirely, and showing an existing bubble again does not alert.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_bubble)
            .setContentTitle(website.safeLabel())
            .setContentText(website.url)
            .setLargeIcon(data.icon)
            .setColor(data.color)
            .setContentIntent(pendingIntent)
            .setBubbleMetadata(bubble)
            .setSortKey("%010d".format(data.position))
            .setOnlyAlertOnce(true)
            .setVisibility(if (data.incognito) NotificationCompat.VISIBILITY_SECRET else NotificationCompat.VISIBILITY_PRIVATE)
            .build()
    }

    private fun createChannel(context: Context)
    {
        // Channels do not exist before Android 8, where the notification is posted without one.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            CHANNEL_ID, context.getString(R.string.bubbles_channel_name), NotificationManager.IMPORTANCE_HIGH)
        // Before Android 10 a channel has no bubble setting to turn on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) channel.setAllowBubbles(true)
        // Creating a channel that exists only updates its name.
        context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }

    companion object
    {
        const val CHANNEL_ID = "bubbles"

        /** The id of every bubble notification; the website's url is its tag. */
        const val NOTIFICATION_ID = 1

        // The value is in dp, which is the unit setDesiredHeight takes, and the system may show
        // the bubble smaller.
        const val BUBBLE_HEIGHT_DP = 600
    }
}
