package app.perapp;

import app.data.repository.AppRepository;

public final class SearchLayoutFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AppRepository> provider;

    public SearchLayoutFactory(javax.inject.Provider<AppRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A new view model is created per call from the current AppRepository.
        return new PerAppSettingsViewModel(this.provider.get());
    }
}
