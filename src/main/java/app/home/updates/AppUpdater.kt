/*
 * A ViewModel that only keeps the tab repository it receives.
 */
package app.home.updates

import androidx.lifecycle.ViewModel
import app.data.tabs.TabRepository

class AppUpdater(val tabRepository: TabRepository) : ViewModel()
