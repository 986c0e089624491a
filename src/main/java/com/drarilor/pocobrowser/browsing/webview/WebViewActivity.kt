package com.drarilor.pocobrowser.browsing.webview

import androidx.lifecycle.ViewModelProvider
import app.browsing.dialogs.DialogHelper
import app.core.PublishHolder
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity

class WebViewActivity : BaseActivity() {
    lateinit var resourceProvider: PublishHolder

    lateinit var preferences: AppPreferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var dialogHelper: DialogHelper

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
