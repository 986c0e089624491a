package app.di

import com.drarilor.pocobrowser.tabs.TabsManager
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Turns each poll tick into a fresh load of the open tabs.
 */
class TabsIntervalMapper(private val mapper: TabsStreamMapper<*, *>) : Function<Long, Single<List<TabsManager.Tab>>> {
    /**
     * The tick number is ignored; every tick asks tabsManager for a fresh load.
     */
    override fun apply(tick: Long): Single<List<TabsManager.Tab>> = mapper.observer.tabsManager.loadTabs()
}
