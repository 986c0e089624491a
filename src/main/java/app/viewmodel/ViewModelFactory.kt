/*
 * Creates view models from an injected map of providers keyed by class, falling back to a subtype
 * entry when no exact key exists.
 */
package app.viewmodel

import javax.inject.Provider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Without an exact match, use the first registered subtype of the requested class.
    val creator = creators[modelClass] ?: creators.entries.find {
      modelClass.isAssignableFrom(it.key)
    }?.value
    ?: throw IllegalArgumentException("unknown model class $modelClass received for ViewModel injection")
    // Any exception thrown by the provider is rethrown wrapped in a RuntimeException.
    try {
      @Suppress("UNCHECKED_CAST")
      return creator.get() as T
    } catch (e: Exception) {
      throw RuntimeException(e)
    }
  }
}
