package com.drarilor.pocobrowser.browsing.incognito

import android.graphics.Color
import android.graphics.drawable.Icon
import app.browser.core.components.base.BaseTile
import com.drarilor.pocobrowser.R
import com.mikepenz.community_material_typeface_library.CommunityMaterial

class IncognitoTile : BaseTile() {

  /**
   * The same icon is used for both states, so only the label and active flag tell them apart.
   */
  override fun getIcon(): Icon = createIncognitoIcon()

  override fun getLabel(): String = getString(R.string.incognito_mode)

  override fun getActiveIcon(): Icon = createIncognitoIcon()

  override fun getActiveLabel(): String = getString(R.string.incognito_mode)

  override fun isActive(): Boolean = prefs().isFullIncognitoMode

  /**
   * Flips the full incognito mode preference.
   */
  override fun toggle() {
    // The new value is the negation of the current preference read, so two quick toggles before
    // the first apply lands may both read the old value.
    prefs().preferences().edit()
      .putBoolean("full_incognito_mode", !prefs().isFullIncognitoMode)
      .apply()
  }

  fun createIncognitoIcon(): Icon {
    val iconBuilder = c.l.b.a(this)
    iconBuilder.f(CommunityMaterial.a.cmd_incognito)
    iconBuilder.b(Color.WHITE)
    iconBuilder.k(24)
    return Icon.createWithBitmap(iconBuilder.l())
  }

}
