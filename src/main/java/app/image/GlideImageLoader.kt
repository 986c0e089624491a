package app.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import c.l.c.v.a
import com.drarilor.pocobrowser.util.glide.GlideApp

class GlideImageLoader : a() {
    override fun a(imageView: ImageView) {
        // Stops any pending load into this view so a recycled view does not show a stale image.
        GlideApp.with(imageView).l(imageView)
    }

    /**
     * The placeholder is shown until the image at the given URI finishes loading.
     */
    override fun d(imageView: ImageView, uri: Uri, placeholder: Drawable) {
        GlideApp.with(imageView).k().apply {

            L(uri)
            s(placeholder).K(imageView)
        }
    }

}
