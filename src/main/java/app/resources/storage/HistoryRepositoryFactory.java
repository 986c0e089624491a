/*
 * Builds a HistoryRepository for injection: each get() call takes a HistoryStore from its provider
 * and wraps it in a new repository.
 */
package app.resources.storage;

import app.data.session.store.HistoryStore;
import javax.inject.Provider;

public final class HistoryRepositoryFactory implements Provider {
	public final Provider<HistoryStore> historyStoreProvider;
	public HistoryRepositoryFactory(Provider<HistoryStore> historyStoreProvider) {
		this.historyStoreProvider = historyStoreProvider;
	}
	@Override
	public Object get() {
		return new HistoryRepository(historyStoreProvider.get());
	}
}
