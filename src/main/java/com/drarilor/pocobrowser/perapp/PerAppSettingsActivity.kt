/*
 * Gets its view model from a factory map keyed by the view model class and passes the adapter's
 * switch taps straight to it. It then draws three LiveData streams: the loading state into the
 * refresh spinner, the whole list into the adapter, and single changed rows by index. listAdapter
 * is read right after super.onCreate, so it must already be set by then.
 */
package com.drarilor.pocobrowser.perapp

import android.app.AppOpsManager
import android.content.Context
import android.os.Bundle
import android.os.Process
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.fullscreen.FullscreenHelper
import app.data.repository.AppRepository
import app.di.activity.ActivityComponent
import app.perapp.PerAppSettingsViewModel
import app.perapp.PerAppSwipeRefreshListener
import app.perapp.PerAppUsageAccessListener
import app.perapp.PerAppSettingsViewModelFactory
import app.resources.ViewIds
import app.rx.schedulers.AndroidSchedulerProvider
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.drarilor.pocobrowser.R
import javax.inject.Provider

/**
 * The installed apps with their per-app settings. Pulling the list down loads it again; without
 * usage access a dialog offers the screen that grants it.
 */
class PerAppSettingsActivity : BaseActivity() {
    lateinit var preferences: AppPreferences

    lateinit var listAdapter: PerAppListAdapter

    lateinit var fullscreenHelper: FullscreenHelper

    lateinit var viewModel: PerAppSettingsViewModel

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun layoutResId(): Int = R.layout.activity_per_app_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.per_app_settings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // ViewModelProvider asks the factory only when no PerAppSettingsViewModel is stored for
        // this activity yet. After a rotation the existing one comes back, along with its loaded
        // list.
        viewModel = ViewModelProvider(this, ViewModelFactory(mapOf(PerAppSettingsViewModel::class.java to
            PerAppSettingsViewModelFactory(Provider { AppRepository(applicationContext, AndroidSchedulerProvider()) }) as Provider<ViewModel>)))
            .get(PerAppSettingsViewModel::class.java)

        // Method references: the adapter passes the package name and the state the tap asks for.
        listAdapter.blacklistListener = viewModel::blacklist
        listAdapter.incognitoListener = viewModel::incognito
        findViewById<RecyclerView>(ViewIds.appRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@PerAppSettingsActivity)
            adapter = listAdapter
        }
        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout)
        swipeRefreshLayout.setOnRefreshListener(PerAppSwipeRefreshListener(this))

        // A null value counts as not refreshing.
        viewModel.loadingState.observe(this, Observer { swipeRefreshLayout.isRefreshing = it == true })
        viewModel.appsLiveData.observe(this, Observer { listAdapter.apps = it })
        // The index check drops a row change that does not fit the list now shown. For example,
        // index 5 with three apps is ignored, where update would throw.
        viewModel.selectedAppState.observe(this, Observer { (index, app) ->
            if (index in listAdapter.apps.indices) listAdapter.update(index, app)
        })

        // Loads only when the view model holds no list yet, so a rotation does not load the list
        // again.
        if (viewModel.appsLiveData.value == null) refreshApps()
        // A null savedInstanceState means a fresh start, so the dialog is not shown again after a
        // configuration change.
        if (savedInstanceState == null && !hasUsageAccess()) {
            MaterialDialog.Builder(this)
                .title(R.string.usage_access_title)
                .content(R.string.usage_access_content)
                .positiveText(R.string.grant)
                .negativeText(R.string.cancel)
                .onPositive(PerAppUsageAccessListener(this))
                .show()
        }
    }

    /** Loads the installed apps again. */
    fun refreshApps() = viewModel.loadApps()

    /**
     * Up just finishes the activity and returns to whichever screen started it.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun hasUsageAccess(): Boolean {
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow reports the mode instead of throwing. Only MODE_ALLOWED counts as access;
        // MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all count as none.
        @Suppress("DEPRECATION")
        val mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName)
        return mode == AppOpsManager.MODE_ALLOWED
    }
}
