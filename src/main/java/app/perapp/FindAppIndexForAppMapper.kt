/*
 * Pairs an updated app with its index in the loaded list, matched by package name; no match gives
 * -1.
 */
package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.functions.Func1

internal class FindAppIndexForAppMapper(private val viewModel: PerAppSettingsViewModel) : Func1<App, Pair<Int, App>> {
    override fun call(updatedApp: App): Pair<Int, App> {
        return Pair(viewModel.appsLiveData.value!!.indexOfFirst {
            it.packageName == updatedApp.packageName
        }, updatedApp)
    }

}
