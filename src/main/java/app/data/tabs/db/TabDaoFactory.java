/*
 * Each get call wraps the provider's current TabStore in a new TabDao, which keeps it as its only
 * field.
 */
package app.data.tabs.db;

import app.data.tabs.db.dao.TabDao;
import javax.inject.Provider;

public final class TabDaoFactory implements Provider {
	public final Provider<TabStore> tabStoreProvider;
	public TabDaoFactory(Provider<TabStore> tabStoreProvider) {
		this.tabStoreProvider = tabStoreProvider;
	}
	@Override
	public Object get() {
		return new TabDao(tabStoreProvider.get());
	}
}
