/*
 * Glide decoder that turns an AppIconModel into a bitmap of that package's application icon, read
 * from the PackageManager. The result is wrapped as a resource tied to Glide's bitmap pool. A
 * package that is not installed yields null rather than an error.
 */
package app.appicon

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource

class AppIconLoader(private val context: Context, glide: Glide) : ResourceDecoder<AppIconModel, Bitmap> {

    private val bitmapPool: BitmapPool = glide.bitmapPool


    override fun decode(model: AppIconModel, width: Int, height: Int, options: Options): Resource<Bitmap>? {
        var resource: Resource<Bitmap>? = null
        try {
            val packageName = model.packageName
            val image: Bitmap = context.packageManager.getApplicationIcon(packageName).toBitmap()
            // A mutable copy is handed over, so the resource owns its own bitmap apart from the
            // one drawn from the icon. The requested width and height are not used.
            resource = BitmapResource.obtain(image.copy(image.config, true), bitmapPool)
        } catch (e: PackageManager.NameNotFoundException) {
            // no installed package: no icon
        }

        return resource
    }

    override fun handles(model: AppIconModel, options: Options): Boolean {
        // Claims every model, so a missing package is only found out in decode.
        return model != null
    }
}
