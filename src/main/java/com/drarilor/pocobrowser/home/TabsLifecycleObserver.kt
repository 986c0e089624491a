package com.drarilor.pocobrowser.home

import androidx.lifecycle.LifecycleOwner
import app.di.TabsStreamMapper
import app.rx.schedulers.SchedulerProvider
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import com.drarilor.pocobrowser.tabs.TabsManager
import com.drarilor.pocobrowser.util.lifecycle.ActivityLifecycleEvents
import io.reactivex.Observable

/**
 * Watches the open tabs for as long as the activity lives.
 */
class TabsLifecycleObserver(lifecycleOwner: LifecycleOwner, val tabsManager: TabsManager, schedulerProvider: SchedulerProvider, val websiteRepository: WebsiteRepository) {

    /**
     * The main-thread scheduler, taken once when this observer is built.
     */
    val scheduler = schedulerProvider.mainThread()

    val lifecycleEvents = ActivityLifecycleEvents(lifecycleOwner)

    /**
     * The count of open tabs, polled and delivered on the main thread until the activity is
     * destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    val tabsCount: Observable<Int> = TabsStreamMapper<Any, Any>(this).apply(Unit) as Observable<Int>
}
