package app.ui.website

import android.widget.ImageView
import android.widget.TextView
import app.extensions.openWebsite
import app.ui.base.BaseContainerHolder
import app.ui.base.ContainerViewHolder
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.tabs.TabsManager
import com.drarilor.pocobrowser.util.glide.GlideApp

/**
 * A website in a grid of the home feed (the recents card): its icon and label; a click opens it in
 * a tab of its own.
 */
open class WebsiteEpoxyModel : BaseContainerHolder<WebsiteEpoxyModel.WebsiteHolder>() {

    class WebsiteHolder : ContainerViewHolder() {
        val icon: ImageView get() = containerView.findViewById(R.id.icon)
        val label: TextView get() = containerView.findViewById(R.id.label)

        // Views are looked up on each use, so there is no cache to clear.
        override fun clearFindViewByIdCache() = Unit
    }

    /**
     * Both must be set before bind runs. An unset one throws on first use.
     */
    private lateinit var website: Website
    private lateinit var manager: TabsManager

    /** The website to show. */
    fun value(website: Website) = apply {
        // onMutation comes before each change, so Epoxy can refuse changes to a model that is
        // already shown.
        onMutation()
        this.website = website
    }

    /** The tabs manager that opens the website. */
    fun tabsManager(tabsManager: TabsManager) = apply {
        onMutation()
        manager = tabsManager
    }

    override fun getDefaultLayout() = R.layout.widget_website_grid_item

    override fun createNewHolder() = WebsiteHolder()

    override fun bind(holder: WebsiteHolder) {
        holder.label.text = website.safeLabel()
        GlideApp.with(holder.icon).load(website).placeholder(R.drawable.ic_website_placeholder).into(holder.icon)
        holder.containerView.setOnClickListener { manager.openWebsite(it.context, website) }
    }

    /**
     * Clearing the request keeps a late icon load from landing in a recycled view.
     */
    override fun unbind(holder: WebsiteHolder) = GlideApp.with(holder.icon).clear(holder.icon)

    // Epoxy binds a row again only when its model stops being equal to the one shown.
    override fun equals(other: Any?) = other is WebsiteEpoxyModel && super.equals(other) && website == other.website

    /**
     * Kept in step with equals, so equal models have equal hashes.
     */
    override fun hashCode() = 31 * super.hashCode() + website.hashCode()
}
