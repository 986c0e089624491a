package app.search.binding;

import app.rx.schedulers.SchedulerProvider;
import app.search.controller.SuggestionService;
import app.search.model.SearchProviders;
import app.settings.prefs.PreferenceState;

public final class SuggestionViewFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SchedulerProvider> eventBusProvider;
    public final javax.inject.Provider<io.reactivex.Observable<kotlin.Unit>> observableProvider;
    public final javax.inject.Provider<PreferenceState> historyProvider;
    public final javax.inject.Provider<SearchProviders> searchModelProvider;
    public final javax.inject.Provider<SuggestionService> suggestionsProvider;

    public SuggestionViewFactory(javax.inject.Provider<SuggestionService> suggestionsProvider, javax.inject.Provider<SchedulerProvider> eventBusProvider, javax.inject.Provider<io.reactivex.Observable<kotlin.Unit>> observableProvider, javax.inject.Provider<SearchProviders> searchModelProvider, javax.inject.Provider<PreferenceState> historyProvider) {
        this.suggestionsProvider = suggestionsProvider;
        this.eventBusProvider = eventBusProvider;
        this.observableProvider = observableProvider;
        this.searchModelProvider = searchModelProvider;
        this.historyProvider = historyProvider;
    }

    @Override
    public Object get() {
        // The constructor takes suggestions, scheduler, observable, search providers and
        // preferences in this order, which differs from the order of the fields.
        return new SearchSuggestionsRelay(this.suggestionsProvider.get(), this.eventBusProvider.get(), this.observableProvider.get(), this.searchModelProvider.get(), this.historyProvider.get());
    }
}
