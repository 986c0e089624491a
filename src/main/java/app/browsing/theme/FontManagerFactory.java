/*
 * Makes a new FontManager per get(), from the application and scheduler provider fetched at that
 * moment from its providers.
 */
package app.browsing.theme;

import android.app.Application;
import app.rx.schedulers.SchedulerProvider;
import javax.inject.Provider;

public final class FontManagerFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public final Provider<SchedulerProvider> schedulerProviderProvider;
	public FontManagerFactory(Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
		this.applicationProvider = applicationProvider;
		this.schedulerProviderProvider = schedulerProviderProvider;
	}
	@Override
	public Object get() {
		// No caching here: two calls give two separate FontManager objects.
		return new FontManager(applicationProvider.get(), schedulerProviderProvider.get());
	}
}
