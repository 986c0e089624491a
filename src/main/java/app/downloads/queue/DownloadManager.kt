/*
 * Gathers a scheduler provider, website repository, download queue and notification manager as
 * read-only properties; no methods are declared.
 */
package app.downloads.queue

import app.browsing.notifications.NotificationManager
import app.rx.schedulers.SchedulerProvider
import com.drarilor.pocobrowser.core.repository.WebsiteRepository

class DownloadManager(val schedulerProvider: SchedulerProvider, val websiteRepository: WebsiteRepository, val downloadQueue: DownloadQueue, val notificationManager: NotificationManager)
