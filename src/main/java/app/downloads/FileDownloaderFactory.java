/*
 * Each get call asks the download manager provider first, then the storage manager provider, and
 * builds a new FileDownloader around both. The factory caches neither part nor the result.
 */
package app.downloads;

import app.downloads.queue.DownloadManager;
import app.downloads.storage.StorageManager;
import javax.inject.Provider;

public final class FileDownloaderFactory implements Provider {
	public final Provider<DownloadManager> downloadManagerProvider;
	public final Provider<StorageManager> storageManagerProvider;
	public FileDownloaderFactory(Provider<DownloadManager> downloadManagerProvider, Provider<StorageManager> storageManagerProvider) {
		this.downloadManagerProvider = downloadManagerProvider;
		this.storageManagerProvider = storageManagerProvider;
	}
	@Override
	public Object get() {
		return new FileDownloader(downloadManagerProvider.get(), storageManagerProvider.get());
	}
}
