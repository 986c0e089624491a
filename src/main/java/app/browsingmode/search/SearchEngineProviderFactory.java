/*
 * Builds a new SearchEngineProvider on each get() from the tabs manager and website repository its
 * providers return then.
 */
package app.browsingmode.search;

import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import com.drarilor.pocobrowser.tabs.TabsManager;
import javax.inject.Provider;

public final class SearchEngineProviderFactory implements Provider {
	public final Provider<TabsManager> tabsManagerProvider;
	public final Provider<WebsiteRepository> websiteRepositoryProvider;
	public SearchEngineProviderFactory(Provider<TabsManager> tabsManagerProvider, Provider<WebsiteRepository> websiteRepositoryProvider) {
		this.tabsManagerProvider = tabsManagerProvider;
		this.websiteRepositoryProvider = websiteRepositoryProvider;
	}
	@Override
	public Object get() {
		// Each call asks the TabsManager provider again, so whether instances share one
		// TabsManager rests on that provider.
		return new SearchEngineProvider(tabsManagerProvider.get(), websiteRepositoryProvider.get());
	}
}
