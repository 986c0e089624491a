/*
 * Only holds the application passed to its constructor.
 */
package app.data.local.source

import android.app.Application

class ClockProvider(val application: Application)
