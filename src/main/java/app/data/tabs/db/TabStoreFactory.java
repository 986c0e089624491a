/*
 * Builds a new TabStore on every get call, handing it whatever BookmarkStore the injected provider
 * returns at that moment.
 */
package app.data.tabs.db;

import app.data.tabs.BookmarkStore;
import javax.inject.Provider;

public final class TabStoreFactory implements Provider {
	public final Provider<BookmarkStore> bookmarkStoreProvider;
	public TabStoreFactory(Provider<BookmarkStore> bookmarkStoreProvider) {
		this.bookmarkStoreProvider = bookmarkStoreProvider;
	}
	@Override
	public Object get() {
		return new TabStore(bookmarkStoreProvider.get());
	}
}
