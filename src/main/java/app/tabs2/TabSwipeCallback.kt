/*
 * Removes a tab when its row is swiped away. The tab is looked up in the adapter's current list
 * and removed through the tabs manager, only while the fragment has an activity, and then the
 * fragment reloads. onMove always returns false, so drags never reorder rows.
 */
package app.tabs2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drarilor.pocobrowser.data.website.model.Website

class TabSwipeCallback(private val fragment: TabsFragment, dragDirs: Int, swipeDirs: Int) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
    override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
        fragment.tabsAdapter.currentList[holder.adapterPosition].let {
            if (fragment.activity != null) {
                fragment.tabsManager.removeTab(fragment.activity!!, Website(it.url), listOf(it.id()))

                fragment.reload()
            }
        }
    }

    override fun onMove(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        return false
    }
}
