package app.ui.layout

import com.airbnb.epoxy.EpoxyModel

class IdentityScaler : EpoxyModel.SpanSizeOverrideCallback {
  /**
   * Spans the whole row: returns the total span count; position and item count are ignored.
   */
  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = totalSpanCount

  companion object {
    val instance = IdentityScaler()
  }
}
