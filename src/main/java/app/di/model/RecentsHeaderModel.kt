/*
 * Epoxy model for the recents header. It sets a history icon and fills a nested EpoxyRecyclerView
 * with one WebsiteEpoxyModel per website, and every child gets this model's tabsManager. The
 * history button opens HistoryActivity. The holder caches view lookups by id, the same way the
 * other holders in this package do.
 */
package app.di.model

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drarilor.pocobrowser.tabs.TabsManager
import app.ui.base.BaseContainerHolder
import app.ui.base.ContainerViewHolder
import app.ui.website.WebsiteEpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.history.HistoryActivity
import com.mikepenz.community_material_typeface_library.CommunityMaterial
import com.mikepenz.iconics.IconicsDrawable

abstract class RecentsHeaderModel : BaseContainerHolder<RecentsHeaderModel.RecentsHolder>() {

    /**
     * Both lateinit fields must be assigned before bind, because reading them earlier throws.
     */
    lateinit var websites: List<Website>
    lateinit var tabsManager: TabsManager
    /**
     * Created once per model and reused on every bind, so rebinding allocates no new listener.
     */
    val historyClickListener = View.OnClickListener { view ->
        view.context.startActivity(Intent(view.context, HistoryActivity::class.java))
    }

    class RecentsHolder : ContainerViewHolder() {
        var viewCache: HashMap<Int, View?>? = null

        override fun clearFindViewByIdCache() {
            viewCache?.clear()
        }

        // Looks up a view of the container once and keeps it for later calls
        fun findCachedViewById(id: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view = viewCache!![id]
            // A missing entry triggers findViewById. Ids that are not found stay null and are
            // searched for again on the next call.
            if (view == null) {
                val container: View? = containerView
                if (container == null) {
                    return null
                }
                view = container.findViewById<View>(id)
                viewCache!![id] = view
            }
            return view
        }
    }

    override fun bind(holder: RecentsHolder) = with(holder) {
        (findCachedViewById(R.id.recentsHeaderIcon) as ImageView).setImageDrawable(
                IconicsDrawable(containerView.context).icon(CommunityMaterial.Icon.cmd_history).colorRes(R.color.accent).sizeDp(24)
        )
        (findCachedViewById(R.id.recentsEpoxyGrid) as EpoxyRecyclerView).withModels {
            // withModels rebuilds the nested grid from the current list on each bind. Each id
            // comes from the website's hashCode, so equal websites share an id.
            websites.forEach { website ->
                add(WebsiteEpoxyModel().apply {
                    id(website.hashCode())
                    value(website)
                    // Inside apply, this refers to the child model, so the label is needed to
                    // reach the header's tabsManager.
                    tabsManager(this@RecentsHeaderModel.tabsManager)
                })
            }
        }
        (findCachedViewById(R.id.historyButton) as TextView).setOnClickListener(historyClickListener)
    }
}
