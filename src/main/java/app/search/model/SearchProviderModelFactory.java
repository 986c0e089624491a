package app.search.model;

import app.rx.schedulers.SchedulerProvider;
import app.settings.prefs.PreferenceState;

public final class SearchProviderModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<PreferenceState> activityProvider;
    public final javax.inject.Provider<SchedulerProvider> eventBusProvider;

    public SearchProviderModelFactory(javax.inject.Provider<PreferenceState> activityProvider, javax.inject.Provider<SchedulerProvider> eventBusProvider) {
        this.activityProvider = activityProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // The two providers are passed in this order to the SearchProviders constructor.
        return new SearchProviders(this.activityProvider.get(), this.eventBusProvider.get());
    }
}
