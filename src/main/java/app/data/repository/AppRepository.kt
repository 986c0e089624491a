package app.data.repository

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import app.rx.schedulers.SchedulerProvider
import com.drarilor.pocobrowser.data.common.App
import io.reactivex.Single

/**
 * The installed apps and their per-app settings. The settings are kept in their own shared
 * preferences, one set of package names per setting. Work runs on the io scheduler and each result
 * arrives on the main thread.
 */
class AppRepository(context: Context, private val schedulerProvider: SchedulerProvider) {

    private val packageManager: PackageManager = context.packageManager
    private val ownPackage: String = context.packageName
    private val settings = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /**
     * The apps the launcher shows, this browser left out, sorted by name, each with its settings.
     */
    fun loadApps(): Single<List<App>> = onIo {
        // Both settings are read once, before the list is built, so every app is checked against
        // the same snapshot.
        val blacklisted = packages(BLACKLISTED)
        val incognito = packages(INCOGNITO)
        // An app with several launcher activities appears once. Names sort case-insensitively, so
        // "apple" comes before "Zoom".
        packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != ownPackage }
            .distinctBy { it.packageName }
            .map { App(it.loadLabel(packageManager).toString(), it.packageName, it.packageName in blacklisted, it.packageName in incognito) }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, App::appName))
    }

    /** Blacklists the app: all of its links are left to other browsers. */
    fun blacklist(packageName: String): Single<App> = onIo { update(BLACKLISTED, packageName, true) }

    fun unblacklist(packageName: String): Single<App> = onIo { update(BLACKLISTED, packageName, false) }

    /** Opens the app's links in incognito mode. */
    fun enableIncognito(packageName: String): Single<App> = onIo { update(INCOGNITO, packageName, true) }

    fun disableIncognito(packageName: String): Single<App> = onIo { update(INCOGNITO, packageName, false) }

    /**
     * The work runs only when the Single is subscribed, so it happens on the io scheduler and not
     * on the caller's thread.
     */
    private fun <T> onIo(work: () -> T): Single<T> =
        Single.fromCallable(work).subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.mainThread())

    /**
     * A setting that was never stored reads as an empty set.
     */
    private fun packages(setting: String): Set<String> = settings.getStringSet(setting, null) ?: emptySet()

    /** Stores the setting, then returns the app as it now is. */
    private fun update(setting: String, packageName: String, on: Boolean): App {
        // Updates may run on several io threads at once. The lock stops two of them from both
        // reading the old set and losing one change.
        synchronized(settings) {
            // A copy is edited, because the set that shared preferences returns must not be
            // changed in place.
            val packages = packages(setting).toMutableSet()
            if (on) packages.add(packageName) else packages.remove(packageName)
            // commit blocks until the value is written, which is acceptable here because this runs
            // on the io scheduler.
            settings.edit().putStringSet(setting, packages).commit()
        }
        // For a package that is no longer installed, the package name stands in as the label.
        val name = try {
            packageManager.getApplicationInfo(packageName, 0).loadLabel(packageManager).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            packageName
        }
        // Both flags are read back from storage, so the returned app also shows the setting that
        // was not changed.
        return App(name, packageName, packageName in packages(BLACKLISTED), packageName in packages(INCOGNITO))
    }

    companion object {
        const val PREFERENCES = "per_app_settings"
        const val BLACKLISTED = "blacklisted_apps"
        const val INCOGNITO = "incognito_apps"
    }
}
