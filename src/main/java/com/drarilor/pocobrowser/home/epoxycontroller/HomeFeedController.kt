package com.drarilor.pocobrowser.home.epoxycontroller

import android.app.Application
import app.di.model.CustomTabProviderInfo
import app.di.model.ProviderInfoModel
import app.di.model.RecentsCardModel
import app.di.model.TabsInfoModel
import app.rx.IndeterminateProgressModel
import app.rx.InterceptorObservable
import app.ui.layout.IdentityScaler
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.tabs.TabsManager
import io.reactivex.Observable

/**
 * The home screen's feed: the card of the browser that opens links, the recent websites and the
 * open tabs. Setting any of them builds the cards again; each card spans the whole row.
 */
class HomeFeedController(val application: Application, val tabsManager: TabsManager) : EpoxyController() {

    /** The browser that opens links; no card while it is not known. */
    var customTabProviderInfo: CustomTabProviderInfo? = null
        set(value) {
            field = value
            // Epoxy merges calls made close together into one build, so setting several fields in
            // a row rebuilds once.
            requestModelBuild()
        }

    /** The websites visited last, newest first; null while they load (a progress row), no card when empty. */
    var recentWebsites: List<Website>? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /** The open tabs; the tabs card shows their count even when there are none. */
    var tabs: List<TabsManager.Tab> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    /** Each model list this controller builds from now on, until the subscription is disposed. */
    fun models(): Observable<List<EpoxyModel<*>>> = Observable.create(InterceptorObservable<HomeFeedController>(this))

    override fun buildModels() {
        customTabProviderInfo?.let { info ->
            ProviderInfoModel().apply {
                // Fixed ids keep each card's identity across builds, so Epoxy updates it in place.
                // Ids must stay unique within one build.
                id("providerInfo")
                providerInfo = info
                spanSizeOverride(IdentityScaler.instance)
            }.addTo(this)
        }
        // A local copy lets the null check smart-cast a mutable property.
        val recents = recentWebsites
        if (recents == null) {
            IndeterminateProgressModel().apply {
                id("recentsProgress")
                spanSizeOverride(IdentityScaler.instance)
            }.addTo(this)
        } else if (recents.isNotEmpty()) {
            RecentsCardModel().apply {
                id("recents")
                websites = recents
                // The label is needed here because inside apply a bare tabsManager would be the
                // model's own property.
                tabsManager = this@HomeFeedController.tabsManager
                spanSizeOverride(IdentityScaler.instance)
            }.addTo(this)
        }
        // Always added, so an empty tab list still shows a card with a count of zero.
        TabsInfoModel().apply {
            id("tabsInfo")
            tabs = this@HomeFeedController.tabs
            tabsManager = this@HomeFeedController.tabsManager
            spanSizeOverride(IdentityScaler.instance)
        }.addTo(this)
    }
}
