/*
 * Holds the Application it was built with and nothing more.
 */
package app.downloads.queue

import android.app.Application

class DownloadQueue(val application: Application)
