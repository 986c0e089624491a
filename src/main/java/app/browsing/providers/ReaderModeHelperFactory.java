/*
 * Each get() builds a new ReaderModeHelper around the DataStore its provider returns at that call;
 * nothing is cached.
 */
package app.browsing.providers;

import app.data.local.DataStore;
import javax.inject.Provider;

public final class ReaderModeHelperFactory implements Provider {
	public final Provider<DataStore> dataStoreProvider;
	public ReaderModeHelperFactory(Provider<DataStore> dataStoreProvider) {
		this.dataStoreProvider = dataStoreProvider;
	}
	@Override
	public Object get() {
		return new ReaderModeHelper(dataStoreProvider.get());
	}
}
