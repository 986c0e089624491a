/*
 * Epoxy holder keeping the bound root view; reading containerView before bindView runs throws.
 */
package app.ui.base

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

abstract class ContainerViewHolder : EpoxyHolder() {
  lateinit var containerView: View

  override fun bindView(containerView: View) {
    this.containerView = containerView
  }

  abstract fun clearFindViewByIdCache()
}
