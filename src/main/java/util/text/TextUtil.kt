package util.text

import android.content.Context
import androidx.core.text.HtmlCompat
import app.resources.ProviderText

/**
 * resolveText returns an empty string for resId 0 instead of calling getString, which has no
 * resource 0.
 */
object TextUtil {

    /** The text's string with its placeholders filled; empty for no text or a resId of 0. */
    @JvmStatic
    fun resolveText(context: Context, text: ProviderText?): String =
        if (text == null || text.resId == 0) "" else context.getString(text.resId, *text.formatArgs.toTypedArray())

    /** Renders the simple markup in a text (such as <b>) as styled text. */
    @JvmStatic
    fun formatText(text: String): CharSequence = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
