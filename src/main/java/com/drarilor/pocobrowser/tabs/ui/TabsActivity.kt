package com.drarilor.pocobrowser.tabs.ui

import app.di.activity.ActivityComponent
import app.ui.base.BaseActivity

class TabsActivity : BaseActivity() {
    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
