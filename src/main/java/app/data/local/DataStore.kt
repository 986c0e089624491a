/*
 * Holds the application, a connectivity monitor and a clock provider; it has no methods.
 */
package app.data.local

import android.app.Application
import app.data.local.source.ClockProvider
import app.data.local.source.ConnectivityMonitor

class DataStore(val application: Application, val connectivityMonitor: ConnectivityMonitor, val clockProvider: ClockProvider)
