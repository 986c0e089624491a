/*
 * Keeps the TabsManager it was built with; declares nothing else.
 */
package app.home.updates

import com.drarilor.pocobrowser.tabs.TabsManager

class UpdateChecker(val tabsManager: TabsManager)
