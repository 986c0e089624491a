/*
 * Observes the tab list, hands it to the adapter and switches between the list and the error text.
 * A failed load arrives here as an empty list through EmptyOnError, so a failure and a lack of
 * tabs both show the error view.
 */
package app.tabs2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import app.resources.ViewIds
import com.drarilor.pocobrowser.tabs.TabsManager

class TabsListConsumer<T>(private val fragment : TabsFragment): Observer<T?> {
    override fun onChanged(t: T?) {
        // A null list throws at the !! cast.
        val tabs = (t as List<TabsManager.Tab>?)!!
        fragment.tabsAdapter.submitList(tabs)

        // Animates the visibility switch below within the root frame.
        TransitionManager.beginDelayedTransition(fragment.requireView().findViewById<FrameLayout>(ViewIds.fragmentTabsRoot), null)

        if (tabs.isEmpty()) {
            fragment.requireView().findViewById<TextView>(ViewIds.error).visibility = View.VISIBLE
            fragment.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<TextView>(ViewIds.error).visibility = View.GONE
            fragment.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).visibility = View.VISIBLE
        }
    }
}
