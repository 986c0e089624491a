package app.settings.icons

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import com.drarilor.pocobrowser.settings.widgets.AppPreferenceCardView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ForegroundIconListenerTest {

    @Test
    fun loadedIconTintsItsCardWithItsPalette() {
        val context = RuntimeEnvironment.getApplication()
        // A real card view, so the listener has a foreground to set.
        val card = AppPreferenceCardView(context)
        // A blue that Palette's 5-bit channels keep as it is.
        val blue = Color.rgb(0, 0, 0xF8)
        val icon = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(blue) }

        // false: Glide still puts the icon into its view.
        assertFalse(ForegroundIconListener(card).onResourceReady(BitmapDrawable(context.resources, icon), null, null, null, true))

        // The palette is made on a background thread and applied on the main one.
        val deadline = System.currentTimeMillis() + 10_000
        // Waits at most 10 s; sleeping before each idle gives the background thread time to post
        // the palette.
        while (card.foreground == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The palette's blue at alpha 0x33, that is 51 of 255, or 20%.
        assertEquals(Color.argb(0x33, 0, 0, 0xF8), (card.foreground as ColorDrawable).color)
    }
}
