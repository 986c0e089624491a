/*
 * An activity whose Glide request manager is set by the activity component through inject.
 */
package com.drarilor.pocobrowser.tips

import app.di.activity.ActivityComponent
import app.ui.base.BaseActivity
import com.bumptech.glide.RequestManager

class TipsActivity : BaseActivity() {
    lateinit var glideRequests: RequestManager

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
