package com.drarilor.pocobrowser.home

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.di.model.CustomTabProviderInfo
import app.resources.ProviderText
import app.ui.base.BaseActivity
import com.airbnb.epoxy.EpoxyRecyclerView
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.history.HistoryActivity
import com.drarilor.pocobrowser.home.epoxycontroller.HomeFeedController
import com.drarilor.pocobrowser.intro.ChromerIntroActivity
import com.drarilor.pocobrowser.perapp.PerAppSettingsActivity
import com.drarilor.pocobrowser.settings.browsingmode.BrowsingModeActivity
import com.drarilor.pocobrowser.settings.browsingoptions.BrowsingOptionsActivity
import com.drarilor.pocobrowser.tabs.TabsManager
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * The home screen: the feed of the app that opens links, the websites visited last and the open
 * tabs.
 */
class HomeActivity : BaseActivity() {
    lateinit var resourceProvider: ResourceProvider

    lateinit var tabsManager: TabsManager

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var homeFeedController: HomeFeedController

    lateinit var tabsLifecycleObserver: TabsLifecycleObserver

    private val subscriptions = CompositeDisposable()

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun layoutResId(): Int = R.layout.activity_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's first start shows the intro.
        ChromerIntroActivity.startOnce(this)
        // The feed's rows come from the controller; each of its setters asks for a rebuild.
        findViewById<EpoxyRecyclerView>(R.id.homeFeed).setController(homeFeedController)
        // The poll tells when the number of tabs changes; the tabs are read again then.
        subscriptions.add(tabsLifecycleObserver.tabsCount.flatMapSingle { tabsManager.loadTabs() }
            .subscribe({ homeFeedController.tabs = it }, Timber::e))
    }

    /** The provider and the recent websites may have changed while another screen was in front. */
    override fun onStart() {
        super.onStart()
        // Read on every start, because the preferred package can change while another screen is in
        // front.
        homeFeedController.customTabProviderInfo = providerInfo()
        val historyStore = tabsManager.websiteRepository.historyStore
        // The websites are read off the main thread. The transformer hands the list back on the
        // main thread, where the controller may be touched.
        subscriptions.add(Observable.fromCallable { historyStore.websites(0, RECENTS) }
            .compose(tabsManager.schedulerProvider.ioToMainTransformer())
            .subscribe({ homeFeedController.recentWebsites = it }, Timber::e))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.home, menu)
        return true
    }

    /** Each item of the menu starts its screen. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val screen = when (item.itemId) {
            R.id.menu_browsing_mode -> BrowsingModeActivity::class.java
            R.id.menu_browsing_options -> BrowsingOptionsActivity::class.java
            R.id.menu_per_app_settings -> PerAppSettingsActivity::class.java
            R.id.menu_history -> HistoryActivity::class.java
            else -> return super.onOptionsItemSelected(item)
        }
        startActivity(Intent(this, screen))
        return true
    }

    override fun onDestroy() {
        // After dispose, the CompositeDisposable also disposes anything added later, so no feed
        // update reaches a destroyed activity.
        subscriptions.dispose()
        super.onDestroy()
    }

    /** The app chosen to open links, its icon and label; while none is chosen, a text that says so. */
    private fun providerInfo(): CustomTabProviderInfo {
        val packageName = tabsManager.preferenceState.preferredPackage.get()
        // An empty package means no app is chosen yet, so there is no icon and no label lookup.
        if (packageName.isEmpty()) return CustomTabProviderInfo(null, ProviderText(R.string.feed_provider_none), ProviderText(0))
        val label = try {
            packageManager.getApplicationLabel(packageManager.getApplicationInfo(packageName, 0)).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
        // The icon is given as a uri of the package name, the same form PerAppListAdapter loads
        // its icons from.
        return CustomTabProviderInfo(Uri.parse("application-icon:$packageName"),
            ProviderText(R.string.feed_provider_description, listOf(label)), ProviderText(0))
    }

    private companion object {
        /** How many recent websites the feed shows. */
        const val RECENTS = 8
    }
}
