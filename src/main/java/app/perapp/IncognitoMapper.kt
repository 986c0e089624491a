package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.Observable
import rx.functions.Func1

/**
 * Maps one incognito toggle, the app's name and its new state, to the repository call that stores
 * it, as one stream.
 */
internal class IncognitoMapper(private val viewModel: PerAppSettingsViewModel) : Func1<Pair<String, Boolean>, Observable<App>> {
    override fun call(toggle: Pair<String, Boolean>): Observable<App> {
        // True opens the links of the app named in first in incognito mode; false stops that.
        return if (toggle.second) app.util.rx.RxConversions.toObservable(viewModel.repository.enableIncognito(toggle.first)) else app.util.rx.RxConversions.toObservable(viewModel.repository.disableIncognito(toggle.first))

    }
}
