package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.Observable
import rx.functions.Func1

internal class ToggleAppsMapper(private val viewModel: PerAppSettingsViewModel) : Func1<Pair<String, Boolean>, Observable<App>> {
    override fun call(it: Pair<String, Boolean>): Observable<App> {
        // True enables all apps for first; false disables them all.
        return if (it.second) app.util.rx.RxConversions.toObservable(viewModel.repository.enableAll(it.first)) else app.util.rx.RxConversions.toObservable(viewModel.repository.disableAll(it.first))
    }
}
