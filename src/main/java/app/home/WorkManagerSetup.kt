/*
 * A ViewModel keeping five constructor values, from the Application through the app preferences,
 * as read-only properties. It declares no methods and does not override onCleared.
 */
package app.home

import android.app.Application
import androidx.lifecycle.ViewModel
import app.data.tabs.TabRepository
import app.rx.schedulers.SchedulerProvider
import app.settings.prefs.AppPreferences
import app.settings.prefs.PreferenceState

class WorkManagerSetup(val application: Application, val preferenceState: PreferenceState, val schedulerProvider: SchedulerProvider, val tabRepository: TabRepository, val preferences: AppPreferences) : ViewModel()
