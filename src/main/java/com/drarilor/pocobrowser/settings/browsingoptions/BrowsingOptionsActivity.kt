package com.drarilor.pocobrowser.settings.browsingoptions

import app.di.activity.ActivityComponent
import app.ui.base.BaseActivity

class BrowsingOptionsActivity : BaseActivity() {
    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    /** Published on the app's event bus when a browsing option changes. */
    class OptionsChangedEvent
}
