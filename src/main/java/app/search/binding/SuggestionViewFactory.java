package app.search.binding;

import app.rx.schedulers.SchedulerProvider;
import app.search.controller.SuggestionService;
import app.search.model.SearchProviders;
import app.settings.prefs.PreferenceState;

public final class SuggestionViewFactory implements a0.a.a {
    public final a0.a.a<SchedulerProvider> eventBusProvider;
    public final a0.a.a<io.reactivex.h<b0.e>> observableProvider;
    public final a0.a.a<PreferenceState> historyProvider;
    public final a0.a.a<SearchProviders> searchModelProvider;
    public final a0.a.a<SuggestionService> suggestionsProvider;

    public SuggestionViewFactory(a0.a.a<SuggestionService> suggestionsProvider, a0.a.a<SchedulerProvider> eventBusProvider, a0.a.a<io.reactivex.h<b0.e>> observableProvider, a0.a.a<SearchProviders> searchModelProvider, a0.a.a<PreferenceState> historyProvider) {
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
