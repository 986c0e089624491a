package app.core

import android.util.Patterns

object Utils {

    /** The web urls in [text], in the order they appear. */
    @JvmStatic
    fun findURLs(text: String): List<String> {
        val matcher = Patterns.WEB_URL.matcher(text)
        val urls = ArrayList<String>()
        // Text with no url gives an empty list. Each find() resumes after the previous match, so
        // matches never overlap.
        while (matcher.find()) urls.add(matcher.group())
        return urls
    }
}
