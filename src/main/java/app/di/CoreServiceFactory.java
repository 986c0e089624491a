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
    public final Provider<PreferenceState> configProvider;
    public final Provider<SchedulerProvider> sessionProvider;
    public final Provider<HistoryRepository> storageProvider;
    public final Provider<AppPreferences> repositoryProvider;

    public CoreServiceFactory(Provider<Application> applicationProvider, Provider<PreferenceState> configProvider, Provider<SchedulerProvider> sessionProvider, Provider<HistoryRepository> storageProvider, Provider<AppPreferences> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.storageProvider = storageProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Arguments must stay in the CoreService constructor's order: application, config, session,
     * storage, repository. Several have unrelated types, so a swap would not compile silently, but
     * each provider is resolved on every call.
     */
    @Override
    public Object get() {
        return new CoreService(this.applicationProvider.get(), this.configProvider.get(), this.sessionProvider.get(), this.storageProvider.get(), this.repositoryProvider.get());
    }
}
