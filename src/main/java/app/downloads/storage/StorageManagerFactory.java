/*
 * Builds a StorageManager on each get call, taking the Application and then the scheduler provider
 * from their providers. The result is a new object every time, and callers receive it as Object
 * through the raw Provider type.
 */
package app.downloads.storage;

import android.app.Application;
import app.rx.schedulers.SchedulerProvider;
import javax.inject.Provider;

public final class StorageManagerFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public final Provider<SchedulerProvider> schedulerProviderProvider;
	public StorageManagerFactory(Provider<Application> applicationProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
		this.applicationProvider = applicationProvider;
		this.schedulerProviderProvider = schedulerProviderProvider;
	}
	@Override
	public Object get() {
		return new StorageManager(applicationProvider.get(), schedulerProviderProvider.get());
	}
}
