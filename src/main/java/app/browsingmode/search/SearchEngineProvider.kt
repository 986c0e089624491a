/*
 * A ViewModel that holds a TabsManager and a WebsiteRepository and nothing else.
 */
package app.browsingmode.search

import androidx.lifecycle.ViewModel
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import com.drarilor.pocobrowser.tabs.TabsManager

class SearchEngineProvider(val tabsManager: TabsManager, val websiteRepository: WebsiteRepository) : ViewModel()
