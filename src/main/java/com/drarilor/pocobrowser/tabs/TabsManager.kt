package com.drarilor.pocobrowser.tabs

import android.app.ActivityManager
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.browsing.theme.PaletteCache
import app.core.PublishHolder
import app.core.TaskInfoUtils
import app.data.local.DataStore
import app.downloads.FileDownloader
import app.extensions.openWebsite
import app.packages.PackageTracker
import app.rx.schedulers.SchedulerProvider
import app.settings.prefs.AppPreferences
import app.settings.prefs.PreferenceState
import com.drarilor.pocobrowser.browsing.article.ArticleActivity
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.tabs.ui.TabsActivity
import io.reactivex.Single

/**
 * The browser's tabs: each tab is a task of this app showing one website.
 */
class TabsManager(val application: Application, val preferences: AppPreferences, val packageTracker: PackageTracker, val dataStore: DataStore, val websiteRepository: WebsiteRepository, val paletteCache: PaletteCache, val publishHolder: PublishHolder, val fileDownloader: FileDownloader, val preferenceState: PreferenceState, val schedulerProvider: SchedulerProvider) {

    /**
     * An open tab: the url its task shows, the mode it shows it in (0 or 1 web view, 2 custom
     * tab, 3 article) and its task's id.
     */
    data class Tab(val url: String, val mode: Int, val taskId: Int = -1) {
        /** The page the tab shows, once looked up (the home feed's tab previews show its icon). */
        var website: Website? = null

        /** The id of the tab's task. */
        fun id(): Int = taskId
    }

    /** Brings the tab's task to the front, or opens its website in a new tab when the task is gone. */
    fun openTab(context: Context, website: Website, taskId: Int) {
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val task = activityManager.appTasks.firstOrNull { TaskInfoUtils.getRecentTaskInfo(it)?.persistentId == taskId }
        if (task != null) task.moveToFront() else openWebsite(context, website)
    }

    /** Shows the open tabs in their own screen. */
    fun showTabs() = application.startActivity(Intent(application, TabsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    /**
     * The tabs open now, read from this app's tasks; a task without a url is not a tab.
     */
    fun loadTabs(): Single<List<Tab>> = Single.fromCallable {
        val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        activityManager.appTasks.mapNotNull { TaskInfoUtils.getRecentTaskInfo(it) }
            .mapNotNull { info -> info.baseIntent?.let { intent -> intent.dataString?.let { Tab(it, modeOf(intent.component), info.persistentId) } } }
    }

    private fun modeOf(component: ComponentName?): Int = when (component?.className) {
        CustomTabActivity::class.java.name -> 2
        ArticleActivity::class.java.name -> 3
        else -> 0
    }
}
