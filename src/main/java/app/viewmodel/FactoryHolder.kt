/*
 * Shares one ViewModelProvider.NewInstanceFactory, which builds view models through their
 * no-argument constructors.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider

object FactoryHolder {
  val instance = ViewModelProvider.NewInstanceFactory()
}
