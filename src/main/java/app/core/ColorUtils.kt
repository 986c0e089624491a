package app.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.ColorUtils as CoreColorUtils
import androidx.palette.graphics.Palette

/** Colours taken from an icon's palette, laid over the card that shows the icon. */
object ColorUtils {

    /** How much of the overlay colour shows over the card (out of 255). */
    private const val OVERLAY_ALPHA = 0x33

    /**
     * The overlay colour for an icon's [palette]: its dominant colour (or, failing that, its vibrant
     * one), mostly transparent; fully transparent when the palette found no colour.
     */
    @JvmStatic
    fun getSystemOverlayColor(palette: Palette): Int {
        // The vibrant colour is only the fallback. If neither colour was found, the result is
        // transparent.
        val color = palette.getDominantColor(palette.getVibrantColor(Color.TRANSPARENT))
        // Only the alpha changes, to 0x33, which is about 20% opacity. For example, opaque red
        // 0xFFFF0000 becomes 0x33FF0000.
        return if (color == Color.TRANSPARENT) Color.TRANSPARENT else CoreColorUtils.setAlphaComponent(color, OVERLAY_ALPHA)
    }

    /** A drawable that lays [color] over a whole view. */
    @JvmStatic
    fun createSystemOverlay(color: Int): Drawable = ColorDrawable(color)
}
