/*
 * Binds ApplicationInfo entries to icon-and-label rows; providers is a plain property, and
 * assigning it sends no change notification to an attached RecyclerView.
 */
package com.drarilor.pocobrowser.browsing.providerselection

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.drarilor.pocobrowser.R

/**
 * The apps that can show custom tabs, one row each with the app's icon and label. A tapped row
 * tells [providerListener] its package.
 */
class ProvidersAdapter(val activity: Activity, val requestManager: RequestManager) :
    RecyclerView.Adapter<ProvidersAdapter.ProviderHolder>() {

    var providers: List<ApplicationInfo> = emptyList()

    /**
     * While null, row clicks do nothing.
     */
    var providerListener: ((String) -> Unit)? = null

    override fun getItemCount(): Int = providers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProviderHolder =
        ProviderHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_provider, parent, false))

    override fun onBindViewHolder(holder: ProviderHolder, position: Int) {
        val provider = providers[position]
        holder.label.text = provider.loadLabel(activity.packageManager)
        // The icon goes to Glide as an application-icon Uri carrying the package name; the loader
        // registered for that scheme decides how it is read.
        requestManager.load(Uri.parse("application-icon:${provider.packageName}")).into(holder.icon)
        // providerListener is read at click time, so a listener set after binding still receives
        // the click.
        holder.itemView.setOnClickListener { providerListener?.invoke(provider.packageName) }
    }

    class ProviderHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.icon)
        val label: TextView = view.findViewById(R.id.label)
    }
}
