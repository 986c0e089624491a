/*
 * Holds the TabStore it was built with; no operations are declared.
 */
package app.data.tabs.db.dao

import app.data.tabs.db.TabStore

class TabDao(val tabStore: TabStore)
