/*
 * Tests that the material drawer's image loader, given a file Uri, loads the image through Glide
 * into an ImageView. A green 8×6 PNG written to the cache directory first shows as the drawer's
 * placeholder and then as a bitmap whose inner pixel is green. Glide is torn down after the test.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.materialdrawer.util.DrawerImageLoader
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlideImageLoaderTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Glide.tearDown()

    @Test
    fun theDrawerLoadsALocalImageThroughGlide() {
        val file = File(context.cacheDir, "green.png")
        file.outputStream().use {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // Fixed 8×6 layout params give Glide's view target a size without a layout pass.
        val imageView = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(8, 6) }

        assertTrue(DrawerImageLoader.getInstance().setImage(imageView, Uri.fromFile(file), "profile"))
        // The drawer's placeholder shows until the image has loaded.
        assertTrue(imageView.drawable is IconicsDrawable)

        // Glide decodes on its own threads and answers on the main looper.
        val deadline = System.currentTimeMillis() + 10_000
        // Stops once a BitmapDrawable appears or after 10 seconds. If none came, the cast below
        // throws.
        while (imageView.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(Color.GREEN, (imageView.drawable as BitmapDrawable).bitmap.getPixel(4, 3))
    }
}
