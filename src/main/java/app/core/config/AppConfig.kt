/*
 * Holds the application and implements the app's memberless NotificationManager interface.
 */
package app.core.config

import android.app.Application
import app.browsing.notifications.NotificationManager

class AppConfig(val application: Application) : NotificationManager
