/*
 * Holds resource, preference and view-model-factory dependencies as lateinit fields; inject passes
 * this activity to the ActivityComponent, and each field throws if read before assignment.
 */
package com.drarilor.pocobrowser.browsing.customtabs

import androidx.lifecycle.ViewModelProvider
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity

class CustomTabActivity : BaseActivity() {
    lateinit var resourceProvider: ResourceProvider

    lateinit var preferences: AppPreferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
