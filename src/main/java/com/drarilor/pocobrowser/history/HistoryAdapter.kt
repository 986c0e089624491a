/*
 * Holds a tabs manager and a Glide request manager, both read-only.
 */
package com.drarilor.pocobrowser.history

import com.bumptech.glide.RequestManager
import com.drarilor.pocobrowser.tabs.TabsManager

class HistoryAdapter(val tabsManager: TabsManager, val requestManager: RequestManager)
