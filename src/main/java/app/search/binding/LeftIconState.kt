package app.search.binding

import android.graphics.drawable.Drawable
import android.net.Uri

/**
 * What the search view's left icon shows: a drawable, or else the image at a URI.
 */
data class LeftIconState(
    val drawable: Drawable? = null,
    val iconUri: Uri? = null
)
