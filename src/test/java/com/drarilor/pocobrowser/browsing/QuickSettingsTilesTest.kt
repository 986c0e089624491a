/*
 * Checks the two quick settings tiles under Robolectric. Each tile service is built and created,
 * then started listening and clicked twice. After each step the tile must show its label, an icon,
 * and a state that matches a boolean in the default shared preferences. The preference is read
 * with a false default, so the tests expect it to be unset or false before the first click.
 */
package com.drarilor.pocobrowser.browsing

import android.preference.PreferenceManager
import android.service.quicksettings.Tile
import com.drarilor.pocobrowser.browsing.amp.qs.AmpTile
import com.drarilor.pocobrowser.browsing.incognito.IncognitoTile
import core.app.base.platform.tile.TileBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QuickSettingsTilesTest {

    /**
     * The preference is read fresh at each check, so getBoolean sees the value after the latest
     * click rather than one cached at construction.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** Starts [tile] listening, then clicks it twice: off, on, off again. */
    private fun assertClicksFlip(tile: TileBase, label: String, key: String) {
        tile.onStartListening()
        assertShows(tile, label, key, on = false)
        tile.onClick()
        assertShows(tile, label, key, on = true)
        tile.onClick()
        assertShows(tile, label, key, on = false)
    }

    /**
     * The tile's shown state and the stored preference must agree: STATE_ACTIVE pairs with true
     * and STATE_INACTIVE with false.
     */
    private fun assertShows(tile: TileBase, label: String, key: String, on: Boolean) {
        assertEquals(label, tile.qsTile.label)
        assertNotNull(tile.qsTile.icon)
        assertEquals(if (on) Tile.STATE_ACTIVE else Tile.STATE_INACTIVE, tile.qsTile.state)
        assertEquals(on, prefs.getBoolean(key, false))
    }

    @Test
    fun ampTileFlipsAmpMode() =
        assertClicksFlip(Robolectric.buildService(AmpTile::class.java).create().get(), "AMP mode", "amp_mode_pref")

    @Test
    fun incognitoTileFlipsFullIncognitoMode() =
        assertClicksFlip(Robolectric.buildService(IncognitoTile::class.java).create().get(), "Incognito mode", "full_incognito_mode")
}
