/*
 * Shows a tabs fragment inside the activity_tabs layout. It binds views with ButterKnife in
 * onCreate and releases that binding in onDestroy.
 */
package com.drarilor.pocobrowser.tabs.ui

import android.os.Bundle
import app.di.activity.ActivityComponent
import app.tabs2.TabsFragment
import app.ui.base.BaseActivity
import butterknife.ButterKnife
import butterknife.Unbinder
import com.drarilor.pocobrowser.R

/**
 * The open tabs: their list, and a fab that the shown fragment handles.
 */
class TabsActivity : BaseActivity() {
    private lateinit var unbinder: Unbinder

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun layoutResId(): Int = R.layout.activity_tabs

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_tabs)
        unbinder = ButterKnife.bind(this)
        // Only a fresh start adds the fragment. After recreation the fragment manager restores it,
        // and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.tabsFragmentContainer, TabsFragment()).commit()
        }
    }

    override fun onDestroy() {
        // Releases the binding made in onCreate, so this relies on onCreate having set unbinder.
        unbinder.unbind()
        super.onDestroy()
    }
}
