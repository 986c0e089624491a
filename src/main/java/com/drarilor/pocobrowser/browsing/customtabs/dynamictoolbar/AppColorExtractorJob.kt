/*
 * Holds a lateinit DataStore; reading it before assignment throws.
 */
package com.drarilor.pocobrowser.browsing.customtabs.dynamictoolbar

import app.data.local.DataStore

class AppColorExtractorJob {

    lateinit var dataStore: DataStore
}
