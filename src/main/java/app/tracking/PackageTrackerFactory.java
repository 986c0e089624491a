/*
 * Builds a PackageTracker for injection: each get() call takes the Application from its provider
 * and passes it to a new tracker.
 */
package app.tracking;

import android.app.Application;
import app.packages.PackageTracker;
import javax.inject.Provider;

public final class PackageTrackerFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public PackageTrackerFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new PackageTracker(applicationProvider.get());
	}
}
