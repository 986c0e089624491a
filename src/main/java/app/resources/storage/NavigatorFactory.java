package app.resources.storage;

import app.data.session.store.HistoryStore;
import javax.inject.Provider;

public final class NavigatorFactory implements Provider {
	public final Provider<HistoryStore> historyStoreProvider;
	public NavigatorFactory(Provider<HistoryStore> historyStoreProvider) {
		this.historyStoreProvider = historyStoreProvider;
	}
	@Override
	public Object get() {
		return new Navigator(historyStoreProvider.get());
	}
}
