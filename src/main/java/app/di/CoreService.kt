/*
 * Exposes five constructor values as read-only properties, from the Application to the app
 * preferences, and declares no behavior of its own.
 */
package app.di

import android.app.Application
import app.rx.schedulers.SchedulerProvider
import app.settings.prefs.AppPreferences
import app.settings.prefs.PreferenceState
import app.resources.storage.HistoryRepository

class CoreService(val application: Application, val preferenceState: PreferenceState, val schedulerProvider: SchedulerProvider, val historyRepository: HistoryRepository, val preferences: AppPreferences)
