/*
 * Shows tabs in a RecyclerView. ListAdapter diffs each submitted list with TabDiffCallback, and
 * onBindViewHolder fills the title, URL, Glide-loaded icon and a mode label. Each row's click
 * opens its tab through the tabs manager. The Glide request started in binding is cleared again
 * when the row is recycled or rebound to a tab without a website.
 */
package app.tabs2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.ViewIds
import com.drarilor.pocobrowser.tabs.TabsManager
import butterknife.ButterKnife
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.util.glide.GlideRequests
import com.mikepenz.community_material_typeface_library.CommunityMaterial
import com.mikepenz.iconics.IconicsDrawable

class TabsAdapter(
        private val glide: GlideRequests,
        private val tabsManager: TabsManager) : ListAdapter<TabsManager.Tab, TabsAdapter.TabViewHolder>(TabDiffCallback) {
    override fun onBindViewHolder(holder: TabViewHolder, position: Int) {
        val tab = getItem(position)

        // Rows whose tab has no website are cleared, so a recycled row keeps none of its previous
        // contents.
        if (tab.website == null) {
            holder.itemView.findViewById<TextView>(ViewIds.websiteTitle).text = null
            // Clearing cancels any pending Glide load into the reused icon view.
            glide.clear(holder.itemView.findViewById<ImageView>(ViewIds.icon))
            holder.itemView.findViewById<TextView>(ViewIds.websiteUrl).text = null
            holder.itemView.findViewById<TextView>(ViewIds.websiteTabMode).text = null
            holder.itemView.findViewById<ImageView>(ViewIds.websiteTabModeIcon).setImageDrawable(null)
        }
        if (tab.website != null) {
            val websiteTitle = holder.itemView.findViewById<TextView>(ViewIds.websiteTitle)
            websiteTitle.setText(tab.website?.safeLabel())

            // The load targets this row's icon view, and onViewRecycled clears it, so a late
            // result for a previous tab can't land on a reused row.
            glide.load(tab.website).into((holder.itemView.findViewById<ImageView?>(ViewIds.icon))!!)

            val websiteUrl = holder.itemView.findViewById<TextView>(ViewIds.websiteUrl)
            websiteUrl.setText(tab.website?.url)
            
            // Modes 0 and 1 open in the web view, 2 in a custom tab, 3 in article mode
            when (tab.mode) {
                0, 1 -> {
                    holder.itemView.findViewById<TextView>(ViewIds.websiteTabMode).setText(R.string.web_view)

                    holder.itemView.findViewById<ImageView>(ViewIds.websiteTabModeIcon).setImageDrawable(IconicsDrawable(holder.itemView.context).icon(CommunityMaterial.Icon.cmd_web).color(ContextCompat.getColor(holder.itemView.context, R.color.md_blue_500)).sizeDp(16))
                }
                2 -> {
                    holder.itemView.findViewById<TextView>(ViewIds.websiteTabMode).setText(R.string.custom_tab)

                    holder.itemView.findViewById<ImageView>(ViewIds.websiteTabModeIcon).setImageDrawable(IconicsDrawable(holder.itemView.context).icon(CommunityMaterial.Icon.cmd_google_chrome).color(ContextCompat.getColor(holder.itemView.context, R.color.md_orange_500)).sizeDp(16))
                }
                3 -> {
                    holder.itemView.findViewById<TextView>(ViewIds.websiteTabMode).setText(R.string.article_mode)

                    holder.itemView.findViewById<ImageView>(ViewIds.websiteTabModeIcon).setImageDrawable(IconicsDrawable(holder.itemView.context).icon(CommunityMaterial.Icon.cmd_file_document).color(ContextCompat.getColor(holder.itemView.context, R.color.md_grey_700)).sizeDp(16))
                }
            }
        }
    }

    override fun onViewRecycled(holder: TabViewHolder) {
        glide.clear((holder.itemView.findViewById<ImageView>(ViewIds.icon)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabViewHolder {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.fragment_tabs_item_template, parent, false)

        // The holder gets a lookup closure instead of a tab, so a click resolves the tab at the
        // row's position when the click happens, not when the row was bound.
        return TabViewHolder(itemView, { position -> getItem(position) })
    }

    /**
     * Both checks compare with equals, so a tab whose equals result changes counts as a different
     * item: DiffUtil removes and inserts its row instead of rebinding it in place.
     */
    object TabDiffCallback : DiffUtil.ItemCallback<TabsManager.Tab>() {
        override fun areContentsTheSame(oldItem: TabsManager.Tab, newItem: TabsManager.Tab): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: TabsManager.Tab, newItem: TabsManager.Tab): Boolean {
            return oldItem == newItem
        }
    }

    inner class TabViewHolder(itemView: View, private val getItem: ((Int) -> TabsManager.Tab)) : RecyclerView.ViewHolder(itemView) {
        init {
            ButterKnife.bind(this, itemView)
            itemView.setOnClickListener({
                // A row that is being removed or is not yet laid out reports NO_POSITION, and
                // getItem with that value would index out of range.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    getItem(adapterPosition).let {
                        // The tab is reopened by its URL and a one-element id list, the same
                        // arguments that removeTab gets on swipe.
                        tabsManager.openTab(itemView.context, Website(it.url), listOf(it.id()))
                    }
                }
            })
        }
    }
}
