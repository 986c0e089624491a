package com.drarilor.pocobrowser.settings.browsingmode

import app.di.activity.ActivityComponent
import app.settings.prefs.PreferenceState
import app.ui.base.BaseActivity

class BrowsingModeActivity : BaseActivity() {
    lateinit var clock: PreferenceState

    lateinit var browsingModeAdapter: BrowsingModeAdapter

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
