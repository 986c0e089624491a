/*
 * Wraps the CookieManager that its one provider returns into a new ProxyPreferences on every
 * get(), keeping no instance.
 */
package app.browsing.proxy;

import app.data.cookies.CookieManager;
import javax.inject.Provider;

public final class ProxyPreferencesFactory implements Provider {
	public final Provider<CookieManager> cookieManagerProvider;
	public ProxyPreferencesFactory(Provider<CookieManager> cookieManagerProvider) {
		this.cookieManagerProvider = cookieManagerProvider;
	}
	@Override
	public Object get() {
		return new ProxyPreferences(cookieManagerProvider.get());
	}
}
