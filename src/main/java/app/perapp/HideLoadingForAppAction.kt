/*
 * Clears the loading flag once the incognito toggle's result reaches the main thread.
 */
package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.functions.Action1

internal class HideLoadingForAppAction(private val viewModel: PerAppSettingsViewModel) : Action1<App> {
    override fun call(updatedApp: App) {
        viewModel.setLoading(false)
    }
}
