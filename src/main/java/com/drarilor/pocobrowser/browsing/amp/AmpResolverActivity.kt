/*
 * Holds four dependencies as lateinit fields; inject passes this activity to the
 * ActivityComponent, and reading any field before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.drarilor.pocobrowser.browsing.amp

import androidx.lifecycle.ViewModelProvider
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity
import com.drarilor.pocobrowser.tabs.TabsManager

class AmpResolverActivity : BaseActivity() {
    lateinit var resourceProvider: ResourceProvider

    lateinit var preferences: AppPreferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var tabsManager: TabsManager

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
