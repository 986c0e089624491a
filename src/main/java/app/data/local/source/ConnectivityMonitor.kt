/*
 * Like ClockProvider, it only holds the application it is given.
 */
package app.data.local.source

import android.app.Application

class ConnectivityMonitor(val application: Application)
