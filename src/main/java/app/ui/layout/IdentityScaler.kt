package app.ui.layout

import c.c.a.s_2

class IdentityScaler : s_2.b {
  /**
   * Returns the drag distance unchanged; body and pane sizes are ignored.
   */
  override fun a(dragPx: Int, bodyPx: Int, panePx: Int): Int = dragPx

  companion object {
    val instance = IdentityScaler()
  }
}
