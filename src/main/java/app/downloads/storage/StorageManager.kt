/*
 * Holds the Application and scheduler provider passed in; no behavior is declared.
 */
package app.downloads.storage

import android.app.Application
import app.rx.schedulers.SchedulerProvider

class StorageManager(val application: Application, val schedulerProvider: SchedulerProvider)
