package app.tabs

/**
 * What a website's bubble shows besides its title: the site's icon, if it has one, and a colour
 * taken from that icon.
 */
data class BubbleData(val icon: android.graphics.Bitmap?, val color: Int)
{
    /**
     * Holds only the colour used when no icon provides one.
     */
    companion object
    {
        /** The colour of a bubble without icon: the notification's default. */
        const val NO_COLOR = android.app.Notification.COLOR_DEFAULT
    }
}
