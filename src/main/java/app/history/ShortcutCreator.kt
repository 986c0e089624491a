/*
 * A ViewModel holding the tab repository it is given; no other members.
 */
package app.history

import androidx.lifecycle.ViewModel
import app.data.tabs.TabRepository

class ShortcutCreator(val tabRepository: TabRepository) : ViewModel()
