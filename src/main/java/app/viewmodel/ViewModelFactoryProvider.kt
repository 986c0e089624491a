/*
 * Lets a component expose the ViewModelProvider.Factory used to build its view models.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider

interface ViewModelFactoryProvider {
  fun getViewModelFactory(): ViewModelProvider.Factory
}
