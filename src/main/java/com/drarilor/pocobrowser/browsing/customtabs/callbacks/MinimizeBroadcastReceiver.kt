/*
 * On each broadcast, takes the app component from the BrowserApp application and passes this
 * receiver to injectMinimizeBroadcastReceiver; appComponent is set in BrowserApp.onCreate, which
 * Android runs before any receiver.
 */
package com.drarilor.pocobrowser.browsing.customtabs.callbacks

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.tabs.TabsManager

class MinimizeBroadcastReceiver : BroadcastReceiver() {

    lateinit var tabsManager: TabsManager

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as BrowserApp).appComponent.injectMinimizeBroadcastReceiver(this)
    }
}
