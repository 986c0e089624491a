/*
 * Each get call builds a new UrlFilterStore around the Application the injected provider returns;
 * the raw Provider type makes get return Object.
 */
package app.data.session.store;

import android.app.Application;
import javax.inject.Provider;

public final class UrlFilterStoreFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public UrlFilterStoreFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new UrlFilterStore(applicationProvider.get());
	}
}
