/*
 * Each get call constructs a new AppUpdater view model on whatever TabRepository the injected
 * provider returns at that time.
 */
package app.home.updates;

import app.data.tabs.TabRepository;
import javax.inject.Provider;

public final class AppUpdaterFactory implements Provider {
	public final Provider<TabRepository> tabRepositoryProvider;
	public AppUpdaterFactory(Provider<TabRepository> tabRepositoryProvider) {
		this.tabRepositoryProvider = tabRepositoryProvider;
	}
	@Override
	public Object get() {
		return new AppUpdater(tabRepositoryProvider.get());
	}
}
