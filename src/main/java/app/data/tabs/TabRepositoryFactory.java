/*
 * Assembles a TabRepository from three providers. Each get call pulls a bookmark store, the app
 * preferences and a tab DAO, in that order, and wraps them in a new repository. Whether those
 * parts are shared between repositories depends only on what the providers return.
 */
package app.data.tabs;

import app.data.tabs.db.dao.TabDao;
import app.settings.prefs.AppPreferences;
import javax.inject.Provider;

public final class TabRepositoryFactory implements Provider {
	public final Provider<BookmarkStore> bookmarkStoreProvider;
	public final Provider<AppPreferences> preferencesProvider;
	public final Provider<TabDao> tabDaoProvider;
	public TabRepositoryFactory(Provider<BookmarkStore> bookmarkStoreProvider, Provider<AppPreferences> preferencesProvider, Provider<TabDao> tabDaoProvider) {
		this.bookmarkStoreProvider = bookmarkStoreProvider;
		this.preferencesProvider = preferencesProvider;
		this.tabDaoProvider = tabDaoProvider;
	}
	@Override
	public Object get() {
		return new TabRepository(bookmarkStoreProvider.get(), preferencesProvider.get(), tabDaoProvider.get());
	}
}
