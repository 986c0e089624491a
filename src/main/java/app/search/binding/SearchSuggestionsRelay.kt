/*
 * Holds the streams that search suggestions pass through: the repository and scheduler, a publish
 * relay for suggestion results, and the search providers' list and selection streams.
 */
package app.search.binding

import android.annotation.SuppressLint
import app.settings.prefs.PreferenceState
import app.rx.schedulers.SchedulerProvider
import app.search.controller.SearchRepository
import app.search.model.SearchProvider
import app.search.model.SearchProviders
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

@SuppressLint("CheckResult")
class SearchSuggestionsRelay(
    val repository: SearchRepository,
    val schedulerProvider: SchedulerProvider,
    val resetEvents: Observable<Unit>,
    searchProviders: SearchProviders,
    val settings: PreferenceState) {

    val suggestionsRelay: PublishRelay<SuggestionResult> = PublishRelay.create<SuggestionResult>()
    /**
     * This read-only view of the relay stops subscribers from pushing results, and a publish relay
     * replays nothing, so late subscribers miss earlier results.
     */
    val suggestions: Observable<SuggestionResult> = suggestionsRelay.hide()

    val searchProviderResults: Observable<List<SearchProvider>> = searchProviders.providers
        .toObservable()
        .subscribeOn(schedulerProvider.computation())
        .share()

    val providerSelections: Observable<SearchProvider> = searchProviders.selections
}
