/*
 * Supplies DownloadManager instances. Each get call pulls a scheduler provider, website
 * repository, download queue and notification manager from their providers and passes them to a
 * new manager. Nothing is cached here, so repeated calls yield distinct managers, whose parts are
 * shared only if the providers return shared objects.
 */
package app.downloads.queue;

import app.browsing.notifications.NotificationManager;
import app.rx.schedulers.SchedulerProvider;
import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import javax.inject.Provider;

public final class DownloadManagerFactory implements Provider {
	public final Provider<SchedulerProvider> schedulerProviderProvider;
	public final Provider<WebsiteRepository> websiteRepositoryProvider;
	public final Provider<DownloadQueue> downloadQueueProvider;
	public final Provider<NotificationManager> notificationManagerProvider;
	public DownloadManagerFactory(Provider<SchedulerProvider> schedulerProviderProvider, Provider<WebsiteRepository> websiteRepositoryProvider, Provider<DownloadQueue> downloadQueueProvider, Provider<NotificationManager> notificationManagerProvider) {
		this.schedulerProviderProvider = schedulerProviderProvider;
		this.websiteRepositoryProvider = websiteRepositoryProvider;
		this.downloadQueueProvider = downloadQueueProvider;
		this.notificationManagerProvider = notificationManagerProvider;
	}
	@Override
	public Object get() {
		// Java evaluates these four provider calls left to right, so any construction they trigger
		// runs in that order.
		return new DownloadManager(schedulerProviderProvider.get(), websiteRepositoryProvider.get(), downloadQueueProvider.get(), notificationManagerProvider.get());
	}
}
