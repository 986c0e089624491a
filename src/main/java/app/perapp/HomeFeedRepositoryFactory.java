/*
 * Every get call builds a new HomeFeedRepository from the DataStore the injected provider
 * currently returns; nothing is cached.
 */
package app.perapp;

import app.data.local.DataStore;
import javax.inject.Provider;

public final class HomeFeedRepositoryFactory implements Provider {
	public final Provider<DataStore> dataStoreProvider;
	public HomeFeedRepositoryFactory(Provider<DataStore> dataStoreProvider) {
		this.dataStoreProvider = dataStoreProvider;
	}
	@Override
	public Object get() {
		return new HomeFeedRepository(dataStoreProvider.get());
	}
}
