/*
 * Fills the adapter from the package manager before choosing a view: an empty result shows only a
 * text, otherwise a list whose row clicks store the tapped package and close the screen.
 */
package com.drarilor.pocobrowser.browsing.providerselection

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.settings.prefs.PreferenceState
import app.ui.base.BaseActivity
import com.drarilor.pocobrowser.R

/**
 * The installed apps that can show custom tabs; the one tapped is stored as the preferred package
 * and the screen finishes.
 */
class ProviderSelectionActivity : BaseActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var resourceProvider: ResourceProvider

    lateinit var preferences: AppPreferences

    lateinit var providersAdapter: ProvidersAdapter

    lateinit var preferenceState: PreferenceState

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Flags 0 lists every service answering the action; distinctBy keeps the first per
        // package, so an app offering two such services still gets one row.
        providersAdapter.providers = packageManager.queryIntentServices(Intent(CUSTOM_TABS_SERVICE), 0)
            .map { it.serviceInfo.applicationInfo }.distinctBy { it.packageName }
        // Returning here leaves the listener unset and no list shown, so nothing can be stored.
        if (providersAdapter.providers.isEmpty()) {
            setContentView(TextView(this).apply { setText(R.string.no_providers) })
            return
        }
        // Set before the RecyclerView takes the adapter, so every clickable row already reports to
        // it.
        providersAdapter.providerListener = { packageName ->
            preferenceState.preferredPackage.set(packageName)
            finish()
        }
        // The list replaces the content view as a bare RecyclerView with a vertical linear layout.
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@ProviderSelectionActivity)
            adapter = providersAdapter
        })
    }

    private companion object {
        /** The service that an app able to show custom tabs offers (androidx.browser's CustomTabsService). */
        const val CUSTOM_TABS_SERVICE = "android.support.customtabs.action.CustomTabsService"
    }
}
