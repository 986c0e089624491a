package app.viewmodel

import javax.inject.Provider
import q.q.x_2
import q.q.y_2

class ViewModelFactory(private val creators: Map<Class<out x_2>, @JvmSuppressWildcards Provider<x_2>>) : y_2.b {
  override fun <T : x_2> a(modelClass: Class<T>): T {
    // Without an exact match, use the first registered subtype of the requested class.
    val creator = creators[modelClass] ?: creators.entries.find {
      modelClass.isAssignableFrom(it.key)
    }?.value
    ?: throw IllegalArgumentException("unknown model class $modelClass received for ViewModel injection")
    try {
      @Suppress("UNCHECKED_CAST")
      return creator.get() as T
    } catch (e: Exception) {
      // Any failure from the provider is rethrown wrapped, so callers see a RuntimeException
      // rather than the original type.
      throw RuntimeException(e)
    }
  }
}
