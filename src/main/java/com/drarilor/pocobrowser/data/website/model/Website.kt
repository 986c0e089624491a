package com.drarilor.pocobrowser.data.website.model

/**
 * A web page the browser knows: its url and, once known, its title.
 */
data class Website(val url: String, val title: String? = null) {

    /** The title to show, or the url while the page has no title. */
    fun safeLabel(): String = if (title.isNullOrBlank()) url else title
}
