/*
 * Exposes the full incognito mode preference as a tile. isActive reads the stored flag and toggle
 * writes its negation. Both states share the same label and the same rendered icon.
 */
package com.drarilor.pocobrowser.browsing.incognito

import android.graphics.Color
import android.graphics.drawable.Icon
import core.app.base.platform.tile.TileBase
import app.settings.prefs.AppPreferences
import com.drarilor.pocobrowser.R
import com.mikepenz.community_material_typeface_library.CommunityMaterial

class IncognitoTile : TileBase() {

  override fun getIconInactive(): Icon = createIncognitoIcon()

  override fun getLabelInactive(): String = getString(R.string.incognito_mode)

  override fun getIconActive(): Icon = createIncognitoIcon()

  override fun getLabelActive(): String = getString(R.string.incognito_mode)

  override fun isActive(): Boolean = appPreferences.isFullIncognitoMode

  /**
   * Flips the full incognito mode preference.
   */
  override fun toggle() {
    // Reads the current flag and stores its negation, and apply() writes to disk asynchronously.
    appPreferences.preferences().edit()
      .putBoolean(AppPreferences.FULL_INCOGNITO_MODE, !appPreferences.isFullIncognitoMode)
      .apply()
  }

  /**
   * Renders the incognito glyph in white at 24dp into a bitmap, since Icon is built here from a
   * bitmap rather than from the drawable, and it is rebuilt on every icon request.
   */
  fun createIncognitoIcon(): Icon {
    val iconBuilder = com.mikepenz.iconics.IconicsDrawable(this)
    iconBuilder.icon(CommunityMaterial.Icon.cmd_incognito)
    iconBuilder.color(Color.WHITE)
    iconBuilder.sizeDp(24)
    return Icon.createWithBitmap(iconBuilder.toBitmap())
  }

}
