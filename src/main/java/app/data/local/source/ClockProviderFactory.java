/*
 * Every get() makes a new ClockProvider around the application its one provider returns at that
 * moment.
 */
package app.data.local.source;

import android.app.Application;
import javax.inject.Provider;

public final class ClockProviderFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public ClockProviderFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new ClockProvider(applicationProvider.get());
	}
}
