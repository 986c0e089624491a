package com.drarilor.pocobrowser.home

import androidx.lifecycle.ViewModelProvider
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.ui.base.BaseActivity
import com.drarilor.pocobrowser.home.epoxycontroller.HomeFeedController
import com.drarilor.pocobrowser.tabs.TabsManager

class HomeActivity : BaseActivity() {
    lateinit var resourceProvider: ResourceProvider

    lateinit var browsingModeProvider: TabsManager

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var homeFeedController: HomeFeedController

    lateinit var tabsLifecycleObserver: TabsLifecycleObserver

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's first start shows the intro.
        com.drarilor.pocobrowser.intro.ChromerIntroActivity.startOnce(this)
    }
}
