/*
 * Builds an AppConfig from the application supplied by the injected provider, creating a new
 * AppConfig on every get() call.
 */
package app.browsing.notifications;

import android.app.Application;
import app.core.config.AppConfig;
import javax.inject.Provider;

public final class AppConfigFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public AppConfigFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new AppConfig(applicationProvider.get());
	}
}
