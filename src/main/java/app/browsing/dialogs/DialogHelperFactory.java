/*
 * Builds a new DialogHelper on every get() from the activity, tabs manager and preferences that
 * its three providers return at that moment.
 */
package app.browsing.dialogs;

import android.app.Activity;
import app.settings.prefs.AppPreferences;
import com.drarilor.pocobrowser.tabs.TabsManager;
import javax.inject.Provider;

public final class DialogHelperFactory implements Provider {
	public final Provider<Activity> activityProvider;
	public final Provider<TabsManager> tabsManagerProvider;
	public final Provider<AppPreferences> preferencesProvider;
	public DialogHelperFactory(Provider<Activity> activityProvider, Provider<TabsManager> tabsManagerProvider, Provider<AppPreferences> preferencesProvider) {
		this.activityProvider = activityProvider;
		this.tabsManagerProvider = tabsManagerProvider;
		this.preferencesProvider = preferencesProvider;
	}
	@Override
	public Object get() {
		// Providers are asked left to right, in argument order, and none of their values are
		// cached here.
		return new DialogHelper(activityProvider.get(), tabsManagerProvider.get(), preferencesProvider.get());
	}
}
