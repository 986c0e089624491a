/*
 * Builds a new UpdateChecker on every get call, passing the TabsManager that its provider returns;
 * no instance is kept.
 */
package app.home.updates;

import com.drarilor.pocobrowser.tabs.TabsManager;
import javax.inject.Provider;

public final class UpdateCheckerFactory implements Provider {
	public final Provider<TabsManager> tabsManagerProvider;
	public UpdateCheckerFactory(Provider<TabsManager> tabsManagerProvider) {
		this.tabsManagerProvider = tabsManagerProvider;
	}
	@Override
	public Object get() {
		return new UpdateChecker(tabsManagerProvider.get());
	}
}
