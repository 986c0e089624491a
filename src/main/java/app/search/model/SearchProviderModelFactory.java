package app.search.model;

import app.rx.schedulers.SchedulerProvider;
import app.settings.prefs.PreferenceState;

public final class SearchProviderModelFactory implements a0.a.a {
    public final a0.a.a<PreferenceState> activityProvider;
    public final a0.a.a<SchedulerProvider> eventBusProvider;

    public SearchProviderModelFactory(a0.a.a<PreferenceState> activityProvider, a0.a.a<SchedulerProvider> eventBusProvider) {
        this.activityProvider = activityProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        // The two providers are passed in this order to the SearchProviders constructor.
        return new SearchProviders(this.activityProvider.get(), this.eventBusProvider.get());
    }
}
