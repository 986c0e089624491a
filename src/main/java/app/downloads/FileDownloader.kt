/*
 * Holds the download manager and storage manager it receives, nothing else.
 */
package app.downloads

import app.downloads.queue.DownloadManager
import app.downloads.storage.StorageManager

class FileDownloader(val downloadManager: DownloadManager, val storageManager: StorageManager)
