/*
 * Builds a new ProxyController per get() from a CookieManager and a SearchProviders, each fetched
 * from its provider at that moment.
 */
package app.browsing.proxy;

import app.data.cookies.CookieManager;
import app.search.model.SearchProviders;
import javax.inject.Provider;

public final class ProxyControllerFactory implements Provider {
	public final Provider<CookieManager> cookieManagerProvider;
	public final Provider<SearchProviders> searchProvidersProvider;
	public ProxyControllerFactory(Provider<CookieManager> cookieManagerProvider, Provider<SearchProviders> searchProvidersProvider) {
		this.cookieManagerProvider = cookieManagerProvider;
		this.searchProvidersProvider = searchProvidersProvider;
	}
	@Override
	public Object get() {
		// The raw Provider makes this return Object, so the caller has to cast.
		return new ProxyController(cookieManagerProvider.get(), searchProvidersProvider.get());
	}
}
