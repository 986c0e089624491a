/*
 * Holds a map from ViewModel classes to providers that create them.
 */
package app.common.fullscreen

import androidx.lifecycle.ViewModel
import javax.inject.Provider

class FullscreenHelper(val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>)
