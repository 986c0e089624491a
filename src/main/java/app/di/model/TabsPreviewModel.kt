/*
 * Epoxy model for the tabs preview card. It shows a pluralized count of active tabs, and a click
 * on the card calls tabsManager.showTabs(). When there are tabs, it fills a horizontal nested list
 * with one TabModel per tab. When the list is empty, it hides that nested list. The holder sets up
 * the nested list once per view in bindView, and bind only swaps its models.
 */
package app.di.model

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import com.drarilor.pocobrowser.tabs.TabsManager
import app.ui.base.BaseContainerHolder
import app.ui.base.ContainerViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyRecyclerView
import com.drarilor.pocobrowser.R
import androidx.recyclerview.widget.SimpleItemAnimator

abstract class TabsPreviewModel : BaseContainerHolder<TabsPreviewModel.TabsPreviewHolder>() {

    class TabsPreviewHolder : ContainerViewHolder() {
        var viewCache: HashMap<Int, View?>? = null

        /**
         * Called with the holder's view, so the setup below runs once per view and not on every
         * bind.
         */
        override fun bindView(view: View) {
            super.bindView(view)
            val recyclerView = findCachedViewById(R.id.tabsPreviewRecyclerView) as EpoxyRecyclerView

            // Disable change animation
            (recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            // Lays out the items left to right in a single row that is not reversed.
            recyclerView.layoutManager = LinearLayoutManager(containerView.context, LinearLayoutManager.HORIZONTAL, false)
        }

        override fun clearFindViewByIdCache() {
            viewCache?.clear()
        }

        // Looks up a view of the container once and keeps it for later calls
        fun findCachedViewById(id: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view = viewCache!![id]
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

    @EpoxyAttribute
    lateinit var tabsManager: TabsManager
    /**
     * Tabs are an Epoxy attribute, so a list that is not equal to the previous one makes Epoxy
     * rebind the model.
     */
    @EpoxyAttribute
    lateinit var tabs: List<TabsManager.Tab>

    override fun bind(holder: TabsPreviewHolder) {
        with(holder) {
            (findCachedViewById(R.id.tabsDescription) as TextView).text = (findCachedViewById(R.id.tabsDescription) as TextView)
                    .context.resources.getQuantityString(R.plurals.active_tabs, tabs.size, tabs.size)
            (findCachedViewById(R.id.tabsCard) as CardView).setOnClickListener { tabsManager.showTabs() }

            // The empty branch only hides the list and does not rebuild its models, so the
            // previous items remain in it while it is hidden.
            if (tabs.isEmpty()) {
                (findCachedViewById(R.id.tabsPreviewRecyclerView) as EpoxyRecyclerView).visibility = View.GONE
            } else {
                (findCachedViewById(R.id.tabsPreviewRecyclerView) as EpoxyRecyclerView).visibility = View.VISIBLE
                (findCachedViewById(R.id.tabsPreviewRecyclerView) as EpoxyRecyclerView).withModels {
                    tabs.forEach { tab ->
                        add(TabModel().apply {
                            // Item ids come from each tab's hashCode, so Epoxy matches tabs across
                            // rebuilds by that value.
                            id(tab.hashCode())
                            tab(tab)
                            // The label reaches the outer model's tabsManager, because inside
                            // apply this is the TabModel.
                            tabsManager(this@TabsPreviewModel.tabsManager)
                        })
                    }
                }
            }
        }
    }
}
