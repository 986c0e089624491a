/*
 * Builds a HistoryAdapter from a TabsManager and a Glide RequestManager, asked from their
 * providers in that order on every get call. Each call yields a new adapter, and which lifecycle
 * the RequestManager follows is decided by its provider.
 */
package app.history;

import com.bumptech.glide.RequestManager;
import com.drarilor.pocobrowser.history.HistoryAdapter;
import com.drarilor.pocobrowser.tabs.TabsManager;
import javax.inject.Provider;

public final class HistoryAdapterFactory implements Provider {
	public final Provider<TabsManager> tabsManagerProvider;
	public final Provider<RequestManager> requestManagerProvider;
	public HistoryAdapterFactory(Provider<TabsManager> tabsManagerProvider, Provider<RequestManager> requestManagerProvider) {
		this.tabsManagerProvider = tabsManagerProvider;
		this.requestManagerProvider = requestManagerProvider;
	}
	@Override
	public Object get() {
		return new HistoryAdapter(tabsManagerProvider.get(), requestManagerProvider.get());
	}
}
