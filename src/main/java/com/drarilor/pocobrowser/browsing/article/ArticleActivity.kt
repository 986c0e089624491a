package com.drarilor.pocobrowser.browsing.article

import androidx.lifecycle.ViewModelProvider
import app.browsing.dialogs.DialogHelper
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity
import com.bumptech.glide.RequestManager
import com.drarilor.pocobrowser.tabs.TabsManager

class ArticleActivity : BaseActivity() {
    lateinit var resourceProvider: ResourceProvider

    lateinit var preferences: AppPreferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var browsingModeProvider: TabsManager

    lateinit var dialogHelper: DialogHelper

    lateinit var glideRequests: RequestManager

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
