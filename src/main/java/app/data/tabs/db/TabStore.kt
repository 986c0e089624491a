/*
 * Holds the BookmarkStore it is given and declares nothing else.
 */
package app.data.tabs.db

import app.data.tabs.BookmarkStore

class TabStore(val bookmarkStore: BookmarkStore)
