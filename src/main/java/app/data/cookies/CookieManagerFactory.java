/*
 * Builds a new CookieManager on every get() from the CookieStore and CookieDao its two providers
 * return, the store first and then the DAO, in argument order.
 */
package app.data.cookies;

import app.data.cookies.store.CookieDao;
import app.data.cookies.store.CookieStore;
import javax.inject.Provider;

public final class CookieManagerFactory implements Provider {
	public final Provider<CookieStore> cookieStoreProvider;
	public final Provider<CookieDao> cookieDaoProvider;
	public CookieManagerFactory(Provider<CookieStore> cookieStoreProvider, Provider<CookieDao> cookieDaoProvider) {
		this.cookieStoreProvider = cookieStoreProvider;
		this.cookieDaoProvider = cookieDaoProvider;
	}
	@Override
	public Object get() {
		return new CookieManager(cookieStoreProvider.get(), cookieDaoProvider.get());
	}
}
