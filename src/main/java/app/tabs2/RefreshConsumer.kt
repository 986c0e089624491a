/*
 * Observes the refreshing flag and mirrors it onto the fragment's swipe-refresh spinner; a null
 * value throws at the !! cast.
 */
package app.tabs2

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.resources.ViewIds

class RefreshConsumer<T>(private val fragment: TabsFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val refreshing = (t as Boolean?)!!
        fragment.requireView().findViewById<SwipeRefreshLayout>(ViewIds.swipeRefreshLayout).isRefreshing = refreshing
    }
}
