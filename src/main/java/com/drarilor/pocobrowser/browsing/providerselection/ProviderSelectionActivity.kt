package com.drarilor.pocobrowser.browsing.providerselection

import androidx.lifecycle.ViewModelProvider
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity

class ProviderSelectionActivity : BaseActivity() {
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var resourceProvider: ResourceProvider

    lateinit var preferences: AppPreferences

    lateinit var providersAdapter: ProvidersAdapter

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
