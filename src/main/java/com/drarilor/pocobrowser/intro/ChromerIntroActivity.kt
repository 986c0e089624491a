package com.drarilor.pocobrowser.intro

import app.di.activity.ActivityComponent
import app.ui.base.BaseActivity

class ChromerIntroActivity : BaseActivity() {
    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
