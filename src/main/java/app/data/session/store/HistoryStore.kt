package app.data.session.store

import android.app.Application

class HistoryStore(val application: Application)
