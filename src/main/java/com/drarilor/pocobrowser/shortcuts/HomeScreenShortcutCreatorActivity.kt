/*
 * An activity whose resource provider, app preferences and view-model factory are set by the
 * activity component through inject.
 */
package com.drarilor.pocobrowser.shortcuts

import androidx.lifecycle.ViewModelProvider
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity

class HomeScreenShortcutCreatorActivity : BaseActivity() {
    lateinit var resourceProvider: ResourceProvider

    lateinit var preferences: AppPreferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
