package com.drarilor.pocobrowser.tabs

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.extensions.openWebsite
import app.browsing.theme.PaletteCache
import app.common.ResourceProvider
import app.core.TaskInfoUtils
import app.data.local.DataStore
import app.downloads.FileDownloader
import app.packages.PackageTracker
import app.rx.schedulers.SchedulerProvider
import app.settings.prefs.AppPreferences
import app.settings.prefs.PreferenceState
import com.drarilor.pocobrowser.browsing.article.ArticleActivity
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity
import com.drarilor.pocobrowser.browsing.webview.WebViewActivity
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.tabs.ui.TabsActivity
import io.reactivex.Single

/**
 * The browser's tabs: each tab is a task of this app showing one website.
 */
class TabsManager(val application: Application, val preferences: AppPreferences, val packageTracker: PackageTracker, val dataStore: DataStore, val websiteRepository: WebsiteRepository, val paletteCache: PaletteCache, val resourceProvider: ResourceProvider, val fileDownloader: FileDownloader, val preferenceState: PreferenceState, val schedulerProvider: SchedulerProvider) {

    /**
     * An open tab: the url its task shows and the mode it shows it in (0 or 1 web view, 2 custom
     * tab, 3 article).
     */
    data class Tab(val url: String, val mode: Int) {
        /** The website the tab shows, once looked up (not part of the tab's equality). */
        var website: Website? = null

        /** The name of the activity class whose task shows the tab. */
        fun id(): String = when (mode) {
            2 -> CustomTabActivity::class.java.name
            3 -> ArticleActivity::class.java.name
            else -> WebViewActivity::class.java.name
        }
    }

    /**
     * The tabs open now, read from this app's tasks; a task without a url is not a tab.
     */
    fun loadTabs(): Single<List<Tab>> = Single.fromCallable {
        // Runs on subscribe, so the tasks are read then, not when loadTabs is called.
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Tasks without recent info or a base intent are skipped, as are intents with no data url.
        activityManager.appTasks.mapNotNull { TaskInfoUtils.getRecentTaskInfo(it)?.baseIntent }
            .mapNotNull { intent -> intent.dataString?.let { Tab(it, modeOf(intent.component)) } }
    }

    /**
     * Brings the task of the tab that shows [website] in one of the activities named by [ids]
     * ([Tab.id]) to the front; without such a tab the website opens in a new one.
     */
    fun openTab(context: Context, website: Website, ids: List<String>) {
        // Only the first matching task comes forward; any duplicate tabs stay where they are.
        val task = tabTasks(context).firstOrNull { (tab, _) -> tab.url == website.url && tab.id() in ids }?.second
        if (task != null) task.moveToFront() else openWebsite(context, website)
    }

    /** Closes the tabs that show [website] in one of the activities named by [ids], with their tasks. */
    fun removeTab(context: Context, website: Website, ids: List<String>) {
        // Unlike openTab, every matching task is finished, not just the first.
        tabTasks(context).filter { (tab, _) -> tab.url == website.url && tab.id() in ids }.forEach { it.second.finishAndRemoveTask() }
    }

    /** Opens the screen that lists the open tabs. */
    fun showTabs() {
        // The application context is not an activity, so starting one needs
        // FLAG_ACTIVITY_NEW_TASK.
        application.startActivity(Intent(application, TabsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /**
     * Builds tabs the same way as loadTabs, so both agree on what counts as a tab, and keeps each
     * task beside it.
     */
    private fun tabTasks(context: Context): List<Pair<Tab, ActivityManager.AppTask>> {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return activityManager.appTasks.mapNotNull { task ->
            TaskInfoUtils.getRecentTaskInfo(task)?.baseIntent?.let { intent -> intent.dataString?.let { Tab(it, modeOf(intent.component)) to task } }
        }
    }

    /**
     * Every other class maps to 0, so mode 1 never comes from here; Tab.id() maps 0 and 1 alike to
     * the web view. Example: an ArticleActivity task gives 3, and id() gives that class name back.
     */
    private fun modeOf(component: ComponentName?): Int = when (component?.className) {
        CustomTabActivity::class.java.name -> 2
        ArticleActivity::class.java.name -> 3
        else -> 0
    }
}
