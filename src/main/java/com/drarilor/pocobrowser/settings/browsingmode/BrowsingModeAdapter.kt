package com.drarilor.pocobrowser.settings.browsingmode

import android.app.Application
import app.settings.prefs.PreferenceState

class BrowsingModeAdapter(val application: Application, val preferenceState: PreferenceState)
