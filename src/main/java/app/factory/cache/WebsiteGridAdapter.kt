/*
 * Binds a list of websites to grid items, each showing the website's label and an icon loaded
 * through Glide with a placeholder. Each bind attaches a WebsiteClickListener that reaches the
 * tabs manager through the view holder, which is why the holder carries it. Recycling a holder
 * clears its icon's Glide request.
 */
package app.factory.cache

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.drarilor.pocobrowser.tabs.TabsManager
import butterknife.ButterKnife
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.util.glide.GlideApp

class WebsiteGridAdapter(private val tabsManager: TabsManager) : RecyclerView.Adapter<WebsiteGridAdapter.WebsiteViewHolder>() {
    private val websites = ArrayList<Website>()

    init {
        // Stable ids come from getItemId, so two equal websites with the same hash share an id.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return websites.size
    }

    override fun getItemId(position: Int): Long {
        return websites[position].hashCode().toLong()
    }

    override fun onBindViewHolder(holder: WebsiteViewHolder, position: Int) {
        val website = websites[position]
        holder.itemView.findViewById<TextView>(ViewIds.label).text =
            website.safeLabel()

        // A new listener on each bind captures this position's website, so a recycled holder opens
        // the item it now shows.
        holder.itemView.setOnClickListener(WebsiteClickListener(holder, website))
        val glide = GlideApp.with(holder.itemView).asDrawable()
        glide.load(website)
        glide.placeholder(R.drawable.ic_website_placeholder)
        glide.into(holder.itemView.findViewById<ImageView>(ViewIds.icon))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebsiteViewHolder {
        return WebsiteViewHolder(tabsManager, LayoutInflater.from(parent.context)
            .inflate(R.layout.widget_website_grid_item, parent, false))
    }

    override fun onViewRecycled(holder: WebsiteViewHolder) {
        // Cancels any pending icon load so a reused view does not receive an earlier website's
        // image.
        GlideApp.with(holder.itemView).clear(holder.itemView.findViewById<ImageView>(ViewIds.icon))
    }

    class WebsiteViewHolder(internal val tabsManager: TabsManager, itemView: View) : RecyclerView.ViewHolder(itemView) {

        init {
            ButterKnife.bind(this, itemView)
        }
    }
}
