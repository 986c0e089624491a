/*
 * Shows a paged list of Website items as two-line rows; the diff callback decides which rows move
 * or rebind when a new list is submitted.
 */
package app.websites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.extensions.openWebsite
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.tabs.TabsManager

/**
 * The paged visited websites as rows of title and url; a click on a row opens its website.
 */
class WebsitesAdapter(private val tabsManager: TabsManager) :
    PagedListAdapter<Website, WebsitesAdapter.WebsiteHolder>(SAME_WEBSITE) {

    /** The website at [position]; null outside the list or where it is not loaded yet. */
    fun itemAt(position: Int): Website? = if (position in 0 until itemCount) getItem(position) else null

    /**
     * The platform's two-line item layout supplies text1 and text2; attachToRoot is false because
     * the RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteHolder =
        WebsiteHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false))

    /**
     * An item not loaded yet binds as null: both texts and the click listener are cleared, so a
     * reused holder shows nothing of its previous website.
     */
    override fun onBindViewHolder(holder: WebsiteHolder, position: Int) {
        val website = getItem(position)
        holder.title.text = website?.safeLabel()
        holder.url.text = website?.url
        holder.itemView.setOnClickListener(website?.let { View.OnClickListener { view -> tabsManager.openWebsite(view.context, it) } })
    }

    class WebsiteHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(android.R.id.text1)
        val url: TextView = itemView.findViewById(android.R.id.text2)
    }

    private companion object {
        /**
         * Rows match by url and their contents by data-class equality, so a title that arrives
         * later rebinds the same row instead of replacing it.
         */
        val SAME_WEBSITE = object : DiffUtil.ItemCallback<Website>() {
            override fun areItemsTheSame(oldItem: Website, newItem: Website): Boolean = oldItem.url == newItem.url

            override fun areContentsTheSame(oldItem: Website, newItem: Website): Boolean = oldItem == newItem
        }
    }
}
