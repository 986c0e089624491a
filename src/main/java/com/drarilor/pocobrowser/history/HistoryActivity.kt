package com.drarilor.pocobrowser.history

import app.di.activity.ActivityComponent
import app.ui.base.BaseActivity

class HistoryActivity : BaseActivity() {
    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
