/*
 * Every get call makes a new DownloadQueue around the Application its provider returns, so two
 * calls give two distinct queues.
 */
package app.downloads.queue;

import android.app.Application;
import javax.inject.Provider;

public final class DownloadQueueFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public DownloadQueueFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new DownloadQueue(applicationProvider.get());
	}
}
