package app.factory.cache;

import app.resources.storage.HistoryRepository;

public final class PageCacheFactory implements javax.inject.Provider {
    public final javax.inject.Provider<HistoryRepository> provider;

    public PageCacheFactory(javax.inject.Provider<HistoryRepository> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new WebsitesViewModel; no instance is cached or shared.
        return new WebsitesViewModel(this.provider.get());
    }
}
