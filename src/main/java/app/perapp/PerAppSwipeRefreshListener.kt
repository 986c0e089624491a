/*
 * Reloads the app list through the settings activity when the user swipes down to refresh.
 */
package app.perapp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.drarilor.pocobrowser.perapp.PerAppSettingsActivity

internal class PerAppSwipeRefreshListener(private val activity: PerAppSettingsActivity) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        activity.refreshApps()
    }
}
