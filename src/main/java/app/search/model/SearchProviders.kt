package app.search.model

import android.net.Uri
import app.rx.schedulers.SchedulerProvider
import app.settings.prefs.PreferenceState
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The search engines the app offers, and the one the search engine preference selects.
 */
class SearchProviders(val preferenceState: PreferenceState, val schedulerProvider: SchedulerProvider) {

    /**
     * The list is fixed, so every subscriber gets the same three providers.
     */
    val providers: Single<List<SearchProvider>> = Single.just(ALL)

    /** The selected provider, then each provider selected later; an unknown name selects the first. */
    val selections: Observable<SearchProvider> = preferenceState.searchEngine.asObservable()
        .map { name -> ALL.firstOrNull { it.name == name } ?: ALL[0] }

    /** The provider selected now. */
    val selected: Observable<SearchProvider> get() = selections.take(1)

    companion object {
        // Order matters: the first entry is the fallback for a stored name that matches no
        // provider.
        val ALL = listOf(
            SearchProvider("Google", Uri.parse("https://www.google.com/favicon.ico"), "https://www.google.com/search?q="),
            SearchProvider("DuckDuckGo", Uri.parse("https://duckduckgo.com/favicon.ico"), "https://duckduckgo.com/?q="),
            SearchProvider("Bing", Uri.parse("https://www.bing.com/favicon.ico"), "https://www.bing.com/search?q=")
        )
    }
}
