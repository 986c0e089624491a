/*
 * Keeps a lateinit TabsManager; inject passes this activity to the ActivityComponent, and reading
 * the field unset throws.
 */
package com.drarilor.pocobrowser.browsing.browserintercept

import app.di.activity.ActivityComponent
import app.ui.base.BaseActivity
import com.drarilor.pocobrowser.tabs.TabsManager

class BrowserInterceptActivity : BaseActivity() {
    lateinit var tabsManager: TabsManager

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)
}
