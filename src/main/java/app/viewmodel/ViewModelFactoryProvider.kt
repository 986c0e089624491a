package app.viewmodel

import q.q.y_2

interface ViewModelFactoryProvider {
  /**
   * Returns the factory used to create view models for this owner.
   */
  fun getViewModelFactory(): y_2.b
}
