/*
 * Shows the browsing modes as a single-choice list in a RecyclerView that fills the screen. A tap
 * on a row writes the chosen mode into two boolean preferences and redraws the list. The adapter
 * reads those same preferences when it binds each row, so the check mark follows what was stored.
 * Both lateinit fields are read in onCreate, so they must be set by then.
 */
package com.drarilor.pocobrowser.settings.browsingmode

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.activity.ActivityComponent
import app.settings.prefs.PreferenceState
import app.ui.base.BaseActivity
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.settings.browsingmode.BrowsingModeAdapter.Mode

/** The browsing modes; the one picked is stored in the web view and native bubbles preferences. */
class BrowsingModeActivity : BaseActivity() {
    lateinit var preferenceState: PreferenceState

    lateinit var browsingModeAdapter: BrowsingModeAdapter

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.browsing_mode)
        // After any tap, at most one flag is true. CUSTOM_TAB clears both flags, so the adapter's
        // current() falls back to it. notifyDataSetChanged then rebinds every row, and each row
        // works out its checked state again.
        browsingModeAdapter.modeListener = { mode ->
            preferenceState.useWebview.set(mode == Mode.WEB_VIEW)
            preferenceState.nativeBubbles.set(mode == Mode.NATIVE_BUBBLES)
            browsingModeAdapter.notifyDataSetChanged()
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@BrowsingModeActivity)
            adapter = browsingModeAdapter
        })
    }
}
