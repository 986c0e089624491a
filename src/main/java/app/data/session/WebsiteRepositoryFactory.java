/*
 * Builds a WebsiteRepository on demand from three injected providers. Each get call asks the url
 * filter store, history store and tab repository providers in that order, since Java evaluates
 * arguments left to right, and passes the results to a new repository. The raw Provider type makes
 * get return Object.
 */
package app.data.session;

import app.data.session.store.HistoryStore;
import app.data.session.store.UrlFilterStore;
import app.data.tabs.TabRepository;
import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import javax.inject.Provider;

public final class WebsiteRepositoryFactory implements Provider {
	public final Provider<UrlFilterStore> urlFilterStoreProvider;
	public final Provider<HistoryStore> historyStoreProvider;
	public final Provider<TabRepository> tabRepositoryProvider;
	public WebsiteRepositoryFactory(Provider<UrlFilterStore> urlFilterStoreProvider, Provider<HistoryStore> historyStoreProvider, Provider<TabRepository> tabRepositoryProvider) {
		this.urlFilterStoreProvider = urlFilterStoreProvider;
		this.historyStoreProvider = historyStoreProvider;
		this.tabRepositoryProvider = tabRepositoryProvider;
	}
	@Override
	public Object get() {
		return new WebsiteRepository(urlFilterStoreProvider.get(), historyStoreProvider.get(), tabRepositoryProvider.get());
	}
}
