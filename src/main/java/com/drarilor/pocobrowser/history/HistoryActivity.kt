package com.drarilor.pocobrowser.history

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.ViewModelFactory
import javax.inject.Provider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.PublishHolder
import app.di.activity.ActivityComponent
import app.resources.ViewIds
import app.resources.storage.HistoryRepository
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity
import app.websites.FullIncognitoSwitchListener
import app.websites.IncognitoSwitchListener
import app.websites.WebsiteSwipeCallback
import app.websites.WebsitesAdapter
import app.websites.WebsitesViewModel
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.tabs.TabsManager

/**
 * The visited websites, the last visited first, under the switches that keep the history and that
 * open every page in full incognito mode. Swiping a website away removes it; a click opens it.
 * The recents card's history button opens it.
 */
class HistoryActivity : BaseActivity() {
    lateinit var preferences: AppPreferences

    lateinit var rxEventBus: PublishHolder

    lateinit var historyRepository: HistoryRepository

    lateinit var tabsManager: TabsManager

    lateinit var viewModel: WebsitesViewModel

    private lateinit var adapter: WebsitesAdapter

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun layoutResId(): Int = R.layout.activity_websites

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.history)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This factory knows only WebsitesViewModel. ViewModelProvider keeps the model it made
        // across configuration changes, so the lambda runs only when no model is kept.
        viewModel = ViewModelProvider(this, ViewModelFactory(mapOf(WebsitesViewModel::class.java to Provider<ViewModel> { WebsitesViewModel(historyRepository) })))
            .get(WebsitesViewModel::class.java)

        adapter = WebsitesAdapter(tabsManager)
        findViewById<RecyclerView>(R.id.websitesList).also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
            // Drag flags of 0 let rows be swiped left or right but never moved.
            ItemTouchHelper(WebsiteSwipeCallback(this, 0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)).attachToRecyclerView(it)
        }
        // Each new paged list is diffed against the shown one, so only changed rows rebind.
        viewModel.websites.observe(this, Observer { adapter.submitList(it) })

        // The switches show the stored flags before their listeners start storing changes.
        findViewById<SwitchCompat>(ViewIds.historySwitch).also {
            // The history switch is on when incognito mode is off, meaning history is kept.
            it.isChecked = !preferences.isIncognitoMode
            it.setOnCheckedChangeListener(IncognitoSwitchListener(this))
        }
        findViewById<SwitchCompat>(ViewIds.fullIncognitoModeSwitch).also {
            it.isChecked = preferences.isFullIncognitoMode
            it.setOnCheckedChangeListener(FullIncognitoSwitchListener(this))
        }
    }

    /**
     * The adapter is set in onCreate, so calling this earlier throws.
     */
    fun websitesAdapter(): WebsitesAdapter = adapter

    /** Tells what full incognito mode does, once it is turned on. */
    fun onFullIncognitoModeEnabled() {
        Toast.makeText(this, R.string.full_incognito_mode_enabled, Toast.LENGTH_LONG).show()
    }

    /**
     * Up closes this screen instead of starting a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
