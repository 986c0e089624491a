/*
 * Wraps the provider's application in a fresh ConnectivityMonitor on each get(); the factory holds
 * no instance.
 */
package app.data.local.source;

import android.app.Application;
import javax.inject.Provider;

public final class ConnectivityMonitorFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public ConnectivityMonitorFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new ConnectivityMonitor(applicationProvider.get());
	}
}
