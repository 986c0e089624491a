/*
 * An RxJava 1 function that turns a string-and-flag toggle into an Observable of App. It calls
 * blacklist or unblacklist on the view model's repository and converts that result with
 * RxConversions.
 */
package app.perapp

import com.drarilor.pocobrowser.data.common.App
import rx.Observable
import rx.functions.Func1

internal class BlacklistMapper(private val viewModel: PerAppSettingsViewModel) : Func1<Pair<String, Boolean>, Observable<App>> {
    override fun call(toggle: Pair<String, Boolean>): Observable<App> {
        // True blacklists the app named in first; false lifts that.
        return if (toggle.second) app.util.rx.RxConversions.toObservable(viewModel.repository.blacklist(toggle.first)) else app.util.rx.RxConversions.toObservable(viewModel.repository.unblacklist(toggle.first))
    }
}
