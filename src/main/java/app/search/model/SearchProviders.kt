package app.search.model

import app.rx.schedulers.SchedulerProvider
import app.settings.prefs.PreferenceState

class SearchProviders(val preferenceState: PreferenceState, val schedulerProvider: SchedulerProvider)
