/*
 * Holds the application, tab repository and scheduler provider it is built with.
 */
package app.web.pool

import android.app.Application
import app.data.tabs.TabRepository
import app.rx.schedulers.SchedulerProvider

class WebViewPool(val application: Application, val tabRepository: TabRepository, val schedulerProvider: SchedulerProvider)
