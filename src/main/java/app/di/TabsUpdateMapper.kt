package app.di

import com.drarilor.pocobrowser.tabs.TabsManager
import io.reactivex.functions.Function

/**
 * Maps the loaded tabs to the count that the home screen shows.
 */
class TabsUpdateMapper(private val mapper: TabsStreamMapper<*, *>) : Function<List<TabsManager.Tab>, Int> {
    /**
     * The tabs themselves are dropped; an empty list maps to 0.
     */
    override fun apply(tabs: List<TabsManager.Tab>): Int = tabs.size
}
