package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.Observable
import rx.functions.Func1

/**
 * Maps each trigger event to a new load of the app list from the repository.
 */
internal class LoadAppsFunction(private val viewModel: PerAppSettingsViewModel) : Func1<Int, Observable<List<App>>> {
    override fun call(trigger: Int): Observable<List<App>> {
        // The emitted number is ignored; every event triggers a fresh load.
        return app.util.rx.RxConversions.toObservable(viewModel.repository.loadApps())
    }
}
