/*
 * Holds the application and scheduler provider it is given; nothing more.
 */
package app.browsing.theme

import android.app.Application
import app.rx.schedulers.SchedulerProvider

class ColorScheme(val application: Application, val schedulerProvider: SchedulerProvider)
