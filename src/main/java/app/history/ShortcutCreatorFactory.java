/*
 * Each get call constructs a new ShortcutCreator directly from the provided TabRepository; no
 * ViewModelProvider is involved at this point.
 */
package app.history;

import app.data.tabs.TabRepository;
import javax.inject.Provider;

public final class ShortcutCreatorFactory implements Provider {
	public final Provider<TabRepository> tabRepositoryProvider;
	public ShortcutCreatorFactory(Provider<TabRepository> tabRepositoryProvider) {
		this.tabRepositoryProvider = tabRepositoryProvider;
	}
	@Override
	public Object get() {
		return new ShortcutCreator(tabRepositoryProvider.get());
	}
}
