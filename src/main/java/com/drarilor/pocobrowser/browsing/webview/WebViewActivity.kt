/*
 * Holds four dependencies, including a dialog helper, as lateinit fields; inject passes this
 * activity to the ActivityComponent, and any field read before assignment throws.
 */
package com.drarilor.pocobrowser.browsing.webview

import androidx.lifecycle.ViewModelProvider
import app.browsing.dialogs.DialogHelper
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity

class WebViewActivity : BaseActivity() {
    lateinit var resourceProvider: ResourceProvider

    lateinit var preferences: AppPreferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var dialogHelper: DialogHelper

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
