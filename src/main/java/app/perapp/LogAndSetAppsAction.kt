/*
 * Logs the loaded app count and posts the list to appsLiveData, which delivers it on the main
 * thread.
 */
package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.functions.Action1
import timber.log.Timber

internal class LogAndSetAppsAction(private val viewModel: PerAppSettingsViewModel) : Action1<List<App>> {
    override fun call(apps: List<App>) {
        Timber.d("Apps loaded " + apps.size)
        viewModel.appsLiveData.postValue(apps)
    }
}
