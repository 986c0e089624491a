/*
 * Robolectric tests that load app icons through Glide by an application-icon Uri. A package
 * installed in the shadow package manager with an 8×6 blue bitmap as its icon comes back as a
 * bitmap of that size and colour. An unknown package makes the load fail. Native graphics mode
 * gives real pixel data, and Glide is torn down after each test so no loaded state carries into
 * the next.
 */
package app.appicon

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.FutureTarget
import com.drarilor.pocobrowser.util.glide.GlideApp
import com.drarilor.pocobrowser.util.glide.GlideRequests
import java.util.concurrent.ExecutionException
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
class AppIconLoaderTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = Glide.tearDown()

    /** Glide decodes on its own threads and answers on the main looper. */
    private fun awaitMain(done: () -> Boolean) {
        // Idles the main looper every 10 ms until done() holds or 10 seconds pass. It returns
        // either way, so callers check the outcome themselves.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun installBlueIcon(packageName: String) {
        val packageManager = shadowOf(context.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        })
        // Width and height differ, so the assertions can tell a swapped or scaled bitmap from the
        // original.
        val drawn = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        packageManager.setApplicationIcon(packageName, BitmapDrawable(context.resources, drawn))
    }

    private fun load(packageName: String): FutureTarget<*> {
        // GlideApp's cast holds only if Glide's request manager factory makes GlideRequests.
        val requests: GlideRequests = GlideApp.with(context)
        val future = requests.asBitmap().load(Uri.parse("application-icon:$packageName")).submit()
        awaitMain { future.isDone }
        return future
    }

    @Test
    fun loadsTheIconOfAnInstalledPackage() {
        installBlueIcon("com.example.icons")

        val icon = load("com.example.icons").get() as Bitmap

        // The bitmap must keep its 8×6 size, and (4, 3) is a pixel inside it.
        assertEquals(8, icon.width)
        assertEquals(6, icon.height)
        assertEquals(Color.BLUE, icon.getPixel(4, 3))
    }

    @Test
    fun anUnknownPackageFailsTheLoad() {
        val future = load("com.example.missing")

        // load() returns when the future is done or when the wait runs out. isDone shows the
        // failure arrived, not a timeout.
        assertTrue(future.isDone)
        // A failed load surfaces from get() as an ExecutionException that wraps Glide's error.
        assertTrue(runCatching { future.get() }.exceptionOrNull() is ExecutionException)
    }
}
