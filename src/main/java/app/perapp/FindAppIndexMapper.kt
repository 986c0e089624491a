/*
 * Finds an updated app's index in appsLiveData by package name, paired with the app; -1 if absent.
 */
package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.functions.Func1

internal class FindAppIndexMapper(private val viewModel: PerAppSettingsViewModel) : Func1<App, Pair<Int, App>> {
    override fun call(updatedApp: App): Pair<Int, App> {
        return Pair(viewModel.appsLiveData.value!!.indexOfFirst {
            it.packageName == updatedApp.packageName
        }, updatedApp)
    }
}
