/*
 * Clears the loading flag on the main thread once the app list has loaded.
 */
package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.functions.Action1

internal class HideLoadingOnAppsAction(private val viewModel: PerAppSettingsViewModel) : Action1<List<App>> {
    override fun call(apps: List<App>) {
        viewModel.setLoading(false)
    }
}
