/*
 * Posts the blacklist toggle's indexed app to selectedAppState, which delivers it later on the
 * main thread.
 */
package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.functions.Action1

internal class PostAppIndexForAppAction(private val viewModel: PerAppSettingsViewModel) : Action1<Pair<Int, App>> {
    override fun call(indexedApp: Pair<Int, App>) {
        viewModel.selectedAppState.postValue(indexedApp)
    }
}
