package app.di;

import android.app.Application;

import app.resources.storage.HistoryRepository;
import app.settings.prefs.AppPreferences;
import app.settings.prefs.PreferenceState;

import javax.inject.Provider;

import app.rx.schedulers.SchedulerProvider;

/**
 * Each get() builds a new CoreService; no instance is cached or shared between calls.
 */
public final class CoreServiceFactory implements Provider {

    public final Provider<Application> applicationProvider;
    public final Provider<PreferenceState> preferenceStateProvider;
    public final Provider<SchedulerProvider> schedulerProviderProvider;
    public final Provider<HistoryRepository> historyRepositoryProvider;
    public final Provider<AppPreferences> preferencesProvider;

    public CoreServiceFactory(Provider<Application> applicationProvider, Provider<PreferenceState> preferenceStateProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<HistoryRepository> historyRepositoryProvider, Provider<AppPreferences> preferencesProvider) {
        this.applicationProvider = applicationProvider;
        this.preferenceStateProvider = preferenceStateProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    /**
     * Arguments must stay in the CoreService constructor's order: application, preference state, scheduler provider,
     * history repository, preferences. Several have unrelated types, so a swap would not compile silently, but
     * each provider is resolved on every call.
     */
    @Override
    public Object get() {
        return new CoreService(this.applicationProvider.get(), this.preferenceStateProvider.get(), this.schedulerProviderProvider.get(), this.historyRepositoryProvider.get(), this.preferencesProvider.get());
    }
}
