package app.ui.base

import android.view.View
import c.c.a.q_2

abstract class ContainerViewHolder : q_2() {
  lateinit var containerView: View

  /**
   * Stores the view so bind() can reach it; bind() before this throws.
   */
  override fun a(containerView: View) {
    this.containerView = containerView
  }

  abstract fun bind()
}
