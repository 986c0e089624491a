/*
 * Epoxy model for one tab in the preview list. It loads the tab's website icon with Glide into the
 * icon view, using a placeholder and center crop. When the tab has no website, it uses a Website
 * built from the tab's URL. A click opens that URL through tabsManager along with the tab's id.
 * The view lookup is written out inside bind and uses the holder's cache.
 */
package app.di.model

import android.view.View
import android.widget.ImageView
import com.drarilor.pocobrowser.tabs.TabsManager
import app.ui.base.BaseContainerHolder
import app.ui.base.ContainerViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.util.glide.GlideApp

abstract class WebsiteTabModel : BaseContainerHolder<WebsiteTabModel.WebsiteTabHolder>() {

    class WebsiteTabHolder : ContainerViewHolder() {
        var viewCache: HashMap<Int, View?>? = null

        override fun clearFindViewByIdCache() {
            viewCache?.clear()
        }
    }

    @EpoxyAttribute
    lateinit var tab: TabsManager.Tab
    @EpoxyAttribute
    lateinit var tabsManager: TabsManager

    override fun bind(holder: WebsiteTabHolder) {
        // Ties the requests to the container's context.
        val requests = GlideApp.with(holder.containerView.context)

        // Get website to display
        val website = tab.website ?: Website(tab.url)

        // Load the website icon
        val request = requests
                .load(website)
                .placeholder(R.drawable.ic_website_placeholder)
                .centerCrop()
        // This is the same lazy per-id cache that the other holders use. Without a container, icon
        // stays null and nothing is cached.
        if (holder.viewCache == null) {
            holder.viewCache = HashMap()
        }
        var icon = holder.viewCache!![R.id.icon]
        if (icon == null) {
            val container: View? = holder.containerView
            if (container != null) {
                icon = container.findViewById<View>(R.id.icon)
                holder.viewCache!![R.id.icon] = icon
            }
        }
        // Loading into the same ImageView replaces its earlier request, so a recycled item does
        // not show the previous tab's icon.
        request.into(icon as ImageView?)

        // Open the tab's website on click
        holder.containerView.setOnClickListener {
            // Passes a Website built from the tab's URL, not the displayed website, and wraps the
            // tab's id in a one-element list.
            tabsManager.openTab(
                    holder.containerView.context,
                    Website(tab.url),
                    listOf(tab.id())
            )
        }
    }
}
