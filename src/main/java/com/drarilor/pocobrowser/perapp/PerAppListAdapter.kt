/*
 * Adapter over an immutable list of apps. Each replacement of the list, including a single-row
 * update, redraws every visible row. The switch taps report the opposite of the state the row was
 * bound with, and the icons change only when a new list arrives.
 */
package com.drarilor.pocobrowser.perapp

import android.app.Activity
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.bumptech.glide.RequestManager
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.common.App

/**
 * The installed apps, one row each: icon, name, package and the two per-app switches. Tapping a
 * switch tells its listener the package and the state asked for; the row changes once [update]
 * brings the stored app back.
 */
class PerAppListAdapter(val activity: Activity, val requestManager: RequestManager) :
    RecyclerView.Adapter<PerAppListAdapter.AppViewHolder>() {

    var apps: List<App> = emptyList()
        set(value) {
            field = value
            // notifyDataSetChanged rebinds every visible row without item animations, even when
            // only one row changed.
            notifyDataSetChanged()
        }

    var blacklistListener: ((String, Boolean) -> Unit)? = null

    var incognitoListener: ((String, Boolean) -> Unit)? = null

    /** Shows [app] in the row at [index]. */
    fun update(index: Int, app: App) {
        // Works on a copy, so the list the caller passed in earlier is never changed. An index
        // outside the list throws.
        apps = apps.toMutableList().also { it[index] = app }
    }

    override fun getItemCount(): Int = apps.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
        AppViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_per_app, parent, false))

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) = holder.bind(apps[position])

    /**
     * Clears the pending Glide load for a recycled row, so an icon that arrives late is not drawn
     * into a row now showing another app.
     */
    override fun onViewRecycled(holder: AppViewHolder) = requestManager.clear(holder.icon)

    inner class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(ViewIds.app_list_icon)
        val name: TextView = view.findViewById(ViewIds.app_list_name)
        val packageName: TextView = view.findViewById(ViewIds.app_list_package)
        val incognito: ImageView = view.findViewById(ViewIds.incognitoIcon)
        val blacklist: ImageView = view.findViewById(ViewIds.blacklistIcon)

        fun bind(app: App) {
            name.text = app.appName
            packageName.text = app.packageName
            requestManager.load(Uri.parse("application-icon:" + app.packageName)).into(icon)
            show(incognito, app.incognito)
            show(blacklist, app.blacklisted)
            // Each bind sets new listeners that hold that bind's app. If incognito is false, a tap
            // sends the package name with true. The row keeps its old look until update or a new
            // list brings the changed app.
            incognito.setOnClickListener { incognitoListener?.invoke(app.packageName, !app.incognito) }
            blacklist.setOnClickListener { blacklistListener?.invoke(app.packageName, !app.blacklisted) }
        }

        private fun show(switch: ImageView, on: Boolean) {
            switch.isActivated = on
            // A switch that is off stays visible but is drawn at 30% opacity. isActivated lets a
            // state-list drawable pick the look for the on state.
            switch.alpha = if (on) 1f else 0.3f
        }
    }
}
