package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.Observable
import rx.functions.Func1

internal class ToggleAppsByTypeMapper(private val viewModel: PerAppSettingsViewModel) : Func1<Pair<String, Boolean>, Observable<App>> {
    override fun call(it: Pair<String, Boolean>): Observable<App> {
        // True enables every app of the type in first; false disables them.
        return if (it.second) app.util.rx.RxConversions.toObservable(viewModel.repository.enableByType(it.first)) else app.util.rx.RxConversions.toObservable(viewModel.repository.disableByType(it.first))

    }
}
