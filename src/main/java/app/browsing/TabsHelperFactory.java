/*
 * Builds a TabsHelper on demand from three providers, each asked for its value only when get()
 * runs.
 */
package app.browsing;

import android.app.Application;
import app.settings.prefs.AppPreferences;
import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import javax.inject.Provider;

/**
 * Implements the raw Provider type, so get() returns Object and callers cast it.
 */
public final class TabsHelperFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public final Provider<AppPreferences> preferencesProvider;
	public final Provider<WebsiteRepository> websiteRepositoryProvider;
	public TabsHelperFactory(Provider<Application> applicationProvider, Provider<AppPreferences> preferencesProvider, Provider<WebsiteRepository> websiteRepositoryProvider) {
		this.applicationProvider = applicationProvider;
		this.preferencesProvider = preferencesProvider;
		this.websiteRepositoryProvider = websiteRepositoryProvider;
	}
	@Override
	public Object get() {
		// No instance is kept: each call returns a new TabsHelper.
		return new TabsHelper(applicationProvider.get(), preferencesProvider.get(), websiteRepositoryProvider.get());
	}
}
