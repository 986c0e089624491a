/*
 * Each get call creates a new PerAppSettingsViewModel around the AppRepository its provider
 * returns. The factory keeps only the provider, never a built view model.
 */
package app.perapp;

import app.data.repository.AppRepository;

public final class PerAppSettingsViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AppRepository> repositoryProvider;

    public PerAppSettingsViewModelFactory(javax.inject.Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        return new PerAppSettingsViewModel(this.repositoryProvider.get());
    }
}
