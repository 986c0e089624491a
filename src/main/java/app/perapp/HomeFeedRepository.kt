/*
 * A ViewModel that keeps only the DataStore passed to it.
 */
package app.perapp

import androidx.lifecycle.ViewModel
import app.data.local.DataStore

class HomeFeedRepository(val dataStore: DataStore) : ViewModel()
