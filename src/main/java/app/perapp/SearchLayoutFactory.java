package app.perapp;

import app.data.AppRepository;

public final class SearchLayoutFactory implements a0.a.a {
    public final a0.a.a<AppRepository> provider;

    public SearchLayoutFactory(a0.a.a<AppRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // A new view model is created per call from the current AppRepository.
        return new PerAppSettingsViewModel(this.provider.get());
    }
}
