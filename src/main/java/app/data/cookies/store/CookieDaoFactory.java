/*
 * Each get() wraps the application from its provider in a new CookieDao; no instance is cached.
 */
package app.data.cookies.store;

import android.app.Application;
import javax.inject.Provider;

public final class CookieDaoFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public CookieDaoFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new CookieDao(applicationProvider.get());
	}
}
