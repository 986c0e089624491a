/*
 * Builds a SearchSuggestionsRelay for injection from five dependency providers: the suggestion
 * service, the scheduler provider, a stream of reset events, the search providers and the
 * preference state. The constructor only stores the providers. Each get() call reads every
 * provider once and builds a new relay from the results.
 */
package app.search.binding;

import app.rx.schedulers.SchedulerProvider;
import app.search.controller.SuggestionService;
import app.search.model.SearchProviders;
import app.settings.prefs.PreferenceState;

public final class SearchSuggestionsRelayFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;
    /**
     * Each event carries no data (Unit), only the fact that it happened.
     */
    public final javax.inject.Provider<io.reactivex.Observable<kotlin.Unit>> resetEventsProvider;
    public final javax.inject.Provider<PreferenceState> settingsProvider;
    public final javax.inject.Provider<SearchProviders> searchProvidersProvider;
    public final javax.inject.Provider<SuggestionService> repositoryProvider;

    /**
     * Callers must pass the providers in this parameter order, repository first and settings last,
     * not in field order. Each parameter has its own type argument, so a swap fails to compile.
     */
    public SearchSuggestionsRelayFactory(javax.inject.Provider<SuggestionService> repositoryProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider, javax.inject.Provider<io.reactivex.Observable<kotlin.Unit>> resetEventsProvider, javax.inject.Provider<SearchProviders> searchProvidersProvider, javax.inject.Provider<PreferenceState> settingsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.resetEventsProvider = resetEventsProvider;
        this.searchProvidersProvider = searchProvidersProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Object get() {
        // The constructor takes repository, scheduler provider, reset events, search providers and
        // settings in this order, which differs from the order of the fields.
        return new SearchSuggestionsRelay(this.repositoryProvider.get(), this.schedulerProviderProvider.get(), this.resetEventsProvider.get(), this.searchProvidersProvider.get(), this.settingsProvider.get());
    }
}
