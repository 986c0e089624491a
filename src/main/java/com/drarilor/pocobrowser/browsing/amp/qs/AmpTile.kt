/*
 * Presents the AMP mode preference as a tile that uses the same icon and label in both states.
 * isActive reads appPreferences.isAmpEnabled, and toggle writes the opposite value under
 * AppPreferences.AMP_MODE.
 */
package com.drarilor.pocobrowser.browsing.amp.qs

import android.graphics.drawable.Icon

import core.app.base.platform.tile.TileBase
import app.settings.prefs.AppPreferences

import com.drarilor.pocobrowser.R

class AmpTile : TileBase() {

    override fun getIconActive(): Icon =
        Icon.createWithResource(this, R.drawable.ic_action_amp_icon)

    override fun getLabelActive(): String = getString(R.string.amp_mode)

    override fun getIconInactive(): Icon =
        Icon.createWithResource(this, R.drawable.ic_action_amp_icon)

    override fun getLabelInactive(): String = getString(R.string.amp_mode)

    override fun isActive(): Boolean = appPreferences.isAmpEnabled

    override fun toggle() {
        // The flip is computed from the current value, so repeated taps alternate. apply() writes
        // asynchronously, so an immediate re-read may briefly see the old state.
        appPreferences.prefs.edit().putBoolean(AppPreferences.AMP_MODE, !appPreferences.isAmpEnabled).apply()
    }
}
