package app.viewmodel

import q.q.y_2

object FactoryHolder {
  /**
   * One shared instance for the whole process.
   */
  val instance = y_2.d()
}
