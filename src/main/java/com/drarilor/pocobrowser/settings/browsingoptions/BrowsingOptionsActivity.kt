package com.drarilor.pocobrowser.settings.browsingoptions

import android.os.Bundle
import app.di.activity.ActivityComponent
import app.settings.ui.BottomBarSettingsFragment
import app.ui.base.BaseActivity
import com.drarilor.pocobrowser.R

/** The browsing options: the bottom bar's switch and its minimize behaviour. */
class BrowsingOptionsActivity : BaseActivity() {
    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.browsing_options)
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            // android.R.id.content is the window's content root; replace rather than add leaves at
            // most one fragment there.
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BottomBarSettingsFragment()).commit()
        }
    }

    /** Published on the app's event bus when a browsing option changes. */
    class OptionsChangedEvent
}
