/*
 * Shows a left-icon state in an image view, either as a drawable set directly or as an image Glide
 * loads from a URI.
 */
package app.search.binding

import android.widget.ImageView
import com.drarilor.pocobrowser.util.glide.GlideApp
import io.reactivex.functions.Consumer

class LeftIconConsumer(
    private val imageView: ImageView
) : Consumer<LeftIconState> {

    override fun accept(leftIconState: LeftIconState) {
        // A drawable takes priority over a URI, and if both are null the view keeps its current
        // image.
        when {
            leftIconState.drawable != null -> imageView.setImageDrawable(leftIconState.drawable)
            leftIconState.iconUri != null -> GlideApp.with(imageView)
                .load(leftIconState.iconUri)
                .into(imageView)
        }
    }

}
