/*
 * A ViewModel that only holds the DataStore passed to it.
 */
package app.browsing.providers

import androidx.lifecycle.ViewModel
import app.data.local.DataStore

class ReaderModeHelper(val dataStore: DataStore) : ViewModel()
