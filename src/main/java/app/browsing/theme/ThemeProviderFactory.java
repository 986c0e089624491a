/*
 * Each get() wraps the ProxyPreferences its provider returns in a new ThemeProvider; the factory
 * itself stores no ThemeProvider.
 */
package app.browsing.theme;

import app.browsing.proxy.ProxyPreferences;
import javax.inject.Provider;

public final class ThemeProviderFactory implements Provider {
	public final Provider<ProxyPreferences> proxyPreferencesProvider;
	public ThemeProviderFactory(Provider<ProxyPreferences> proxyPreferencesProvider) {
		this.proxyPreferencesProvider = proxyPreferencesProvider;
	}
	@Override
	public Object get() {
		return new ThemeProvider(proxyPreferencesProvider.get());
	}
}
