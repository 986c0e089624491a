/*
 * Each get call constructs a new WebsitesViewModel over the HistoryRepository its provider returns
 * at that moment. The factory holds only that provider and no built view model.
 */
package app.factory.cache;

import app.resources.storage.HistoryRepository;

public final class WebsitesViewModelFactory implements javax.inject.Provider {
    public final javax.inject.Provider<HistoryRepository> historyRepositoryProvider;

    public WebsitesViewModelFactory(javax.inject.Provider<HistoryRepository> historyRepositoryProvider) {
        this.historyRepositoryProvider = historyRepositoryProvider;
    }

    @Override
    public Object get() {
        return new WebsitesViewModel(this.historyRepositoryProvider.get());
    }
}
