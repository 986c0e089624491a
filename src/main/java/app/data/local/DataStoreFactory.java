/*
 * Builds a new DataStore per get() from the application, ConnectivityMonitor and ClockProvider
 * fetched from its three providers at call time.
 */
package app.data.local;

import android.app.Application;
import app.data.local.source.ClockProvider;
import app.data.local.source.ConnectivityMonitor;
import javax.inject.Provider;

public final class DataStoreFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public final Provider<ConnectivityMonitor> connectivityMonitorProvider;
	public final Provider<ClockProvider> clockProviderProvider;
	public DataStoreFactory(Provider<Application> applicationProvider, Provider<ConnectivityMonitor> connectivityMonitorProvider, Provider<ClockProvider> clockProviderProvider) {
		this.applicationProvider = applicationProvider;
		this.connectivityMonitorProvider = connectivityMonitorProvider;
		this.clockProviderProvider = clockProviderProvider;
	}
	@Override
	public Object get() {
		// Nothing is cached, so each call resolves all three providers again and yields a separate
		// DataStore.
		return new DataStore(applicationProvider.get(), connectivityMonitorProvider.get(), clockProviderProvider.get());
	}
}
