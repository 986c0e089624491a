package app.core.config

import android.app.Application

class AppConfig(val application: Application)
