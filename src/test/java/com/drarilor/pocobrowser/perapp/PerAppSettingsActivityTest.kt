/*
 * Tests the per-app settings screen against apps installed in Robolectric's package manager, each
 * with a launcher activity so that it is listed. The io scheduler runs at once while results still
 * arrive through the main looper, so start() idles it before any check. The tests cover loading,
 * delivery when the repository's main-thread scheduler is a separate thread, toggling an app and
 * keeping the change, dropping a toggle during a load, pull to refresh, and the usage-access
 * dialog. RxJavaPlugins is reset after each test.
 */
package com.drarilor.pocobrowser.perapp

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.data.repository.AppRepository
import app.perapp.PerAppSettingsViewModel
import app.resources.ViewIds
import app.rx.schedulers.AndroidSchedulerProvider
import app.rx.schedulers.SchedulerProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.drarilor.pocobrowser.data.common.App
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PerAppSettingsActivityTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The expected list puts alpha before beta, although beta is installed first.
     */
    private val alpha = App("Alpha", "com.example.alpha")
    private val beta = App("Beta", "com.example.beta")

    @Before
    fun installApps() {
        // The repository's io work runs at once; its results still come through the main looper.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        install(beta)
        install(alpha)
    }

    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun install(app: App) {
        // this.app is needed because the parameter named app hides the field.
        val packageManager = shadowOf(this.app.packageManager)
        packageManager.installPackage(PackageInfo().apply {
            packageName = app.packageName
            // nonLocalizedLabel becomes the label the package manager reports for the app.
            applicationInfo = ApplicationInfo().apply { packageName = app.packageName; nonLocalizedLabel = app.appName }
        })
        val main = ComponentName(app.packageName, app.packageName + ".Main")
        // A main activity with a launcher filter makes the package one of the launcher apps the
        // screen lists.
        packageManager.addActivityIfNotPresent(main)
        packageManager.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): PerAppSettingsActivity =
        Robolectric.buildActivity(PerAppSettingsActivity::class.java).setup().get().also { idle() }

    private fun PerAppSettingsActivity.clickRow(index: Int, switchId: Int) =
        findViewById<RecyclerView>(ViewIds.appRecyclerView).findViewHolderForAdapterPosition(index)!!
            .itemView.findViewById<View>(switchId).performClick()

    private val PerAppSettingsActivity.refreshing get() = findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing

    @Test
    fun loadingListsTheLauncherAppsAndClearsLoading() {
        val activity = start()
        assertEquals(listOf(alpha, beta), activity.listAdapter.apps)
        assertEquals(false, activity.viewModel.loadingState.value)
        assertFalse(activity.refreshing)
    }

    @Test
    fun appsCountedOffTheMainThreadStillClearLoadingAndArrive() {
        // Keeps every scheduler of AndroidSchedulerProvider except mainThread, so the results come
        // from a new thread instead of the main looper.
        val offMain = object : SchedulerProvider by AndroidSchedulerProvider() {
            override fun mainThread() = Schedulers.newThread()
        }
        val viewModel = PerAppSettingsViewModel(AppRepository(app, offMain))
        viewModel.loadApps()
        // Polls for up to 200 rounds of 10 ms, about two seconds, idling the main looper so that
        // values posted from the other thread arrive.
        repeat(200) { if (viewModel.appsLiveData.value == null) { Thread.sleep(10); idle() } }
        assertEquals(listOf(alpha, beta), viewModel.appsLiveData.value)
        assertEquals(false, viewModel.loadingState.value)
    }

    @Test
    fun enablingAnAppPostsItWithItsIndexAndKeepsIt() {
        val activity = start()
        // Row 1 is beta, because alpha sorts first.
        activity.clickRow(1, ViewIds.incognitoIcon)
        idle()
        val enabled = beta.copy(incognito = true)
        // The posted pair holds the row index and the app with the toggled flag.
        assertEquals(Pair(1, enabled), activity.viewModel.selectedAppState.value)
        assertEquals(listOf(alpha, enabled), activity.listAdapter.apps)
        // A fresh activity still lists beta as incognito, so the change was stored and not just
        // held in the adapter.
        assertEquals(listOf(alpha, enabled), start().listAdapter.apps)
    }

    @Test
    fun toggleSentWhileLoadingIsDropped() {
        val activity = start()
        // The load's results wait on the main looper, so loading is still on when the row is
        // clicked.
        activity.refreshApps()
        assertTrue(activity.refreshing)
        activity.clickRow(0, ViewIds.blacklistIcon)
        idle()
        // The toggle made during the load neither posts a selection nor changes the list.
        assertNull(activity.viewModel.selectedAppState.value)
        assertEquals(listOf(alpha, beta), activity.listAdapter.apps)
    }

    @Test
    fun pullToRefreshReloads() {
        val activity = start()
        val gamma = App("Gamma", "com.example.gamma")
        install(gamma)
        // Reads SwipeRefreshLayout's private listener field to call the listener the activity set,
        // just as a pull gesture would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(activity.findViewById(ViewIds.swipeRefreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle()
        // The app installed after the first load appears only through the refresh.
        assertEquals(listOf(alpha, beta, gamma), activity.listAdapter.apps)
        assertFalse(activity.refreshing)
    }

    @Test
    fun withoutUsageAccessTheDialogOpensItsSettings() {
        shadowOf(app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager)
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        start()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
    }
}
