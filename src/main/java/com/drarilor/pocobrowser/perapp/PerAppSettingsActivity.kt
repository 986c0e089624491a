package com.drarilor.pocobrowser.perapp

import app.common.fullscreen.FullscreenHelper
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity

class PerAppSettingsActivity : BaseActivity() {
    lateinit var preferences: AppPreferences

    lateinit var listAdapter: PerAppListAdapter

    lateinit var fullscreenHelper: FullscreenHelper

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
