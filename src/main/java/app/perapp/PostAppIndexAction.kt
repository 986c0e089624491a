/*
 * Posts the incognito toggle's indexed app to selectedAppState; LiveData keeps only the last value
 * posted before delivery.
 */
package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.functions.Action1

internal class PostAppIndexAction(private val viewModel: PerAppSettingsViewModel) : Action1<Pair<Int, App>> {
    override fun call(indexedApp: Pair<Int, App>) {
        viewModel.selectedAppState.postValue(indexedApp)
    }
}
