package com.drarilor.pocobrowser.data.common

/**
 * An installed app with its per-app settings: [blacklisted] leaves all of its links to other
 * browsers, [incognito] opens its links in incognito mode.
 */
data class App(
    val appName: String,
    val packageName: String,
    val blacklisted: Boolean = false,
    val incognito: Boolean = false
)
