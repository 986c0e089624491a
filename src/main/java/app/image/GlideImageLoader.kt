/*
 * Drawer image loader backed by Glide. set loads the Uri as a drawable into the view with the
 * given placeholder, and cancel clears any Glide request pending for that view.
 */
package app.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader
import com.drarilor.pocobrowser.util.glide.GlideApp

class GlideImageLoader : AbstractDrawerImageLoader() {
    override fun cancel(imageView: ImageView) {
        GlideApp.with(imageView).clear(imageView)
    }

    override fun set(imageView: ImageView, uri: Uri, placeholder: Drawable) {
        GlideApp.with(imageView).asDrawable().apply {

            load(uri)
            placeholder(placeholder).into(imageView)
        }
    }

}
