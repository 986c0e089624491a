/*
 * Builds SearchProviders for injection: each get() call reads the PreferenceState and the
 * SchedulerProvider from their providers and passes both to a new SearchProviders.
 */
package app.search.model;

import app.rx.schedulers.SchedulerProvider;
import app.settings.prefs.PreferenceState;

public final class SearchProvidersFactory implements javax.inject.Provider {
    public final javax.inject.Provider<PreferenceState> preferenceStateProvider;
    public final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;

    public SearchProvidersFactory(javax.inject.Provider<PreferenceState> preferenceStateProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
        this.preferenceStateProvider = preferenceStateProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public Object get() {
        // Each call makes a new instance, so each one builds its own selections stream from the
        // search engine preference.
        return new SearchProviders(this.preferenceStateProvider.get(), this.schedulerProviderProvider.get());
    }
}
