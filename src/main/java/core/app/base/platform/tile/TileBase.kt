package core.app.base.platform.tile

import android.graphics.drawable.Icon
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import app.settings.prefs.AppPreferences

/**
 * A quick-settings tile with two states. When the system starts listening, and after each click has
 * run [toggle], the tile shows the icon and label of the state [isActive] reports.
 */
abstract class TileBase : TileService() {

    /**
     * Fetched again on each access, never cached here.
     */
    protected val appPreferences: AppPreferences
        get() = AppPreferences.get(this)

    abstract fun getIconActive(): Icon

    abstract fun getLabelActive(): String

    abstract fun getIconInactive(): Icon

    abstract fun getLabelInactive(): String

    abstract fun isActive(): Boolean

    /** Flips the setting the tile stands for. */
    abstract fun toggle()

    override fun onStartListening() {
        super.onStartListening()
        updateTile()
    }

    override fun onClick() {
        super.onClick()
        // Toggling before the update makes the tile show the new state.
        toggle()
        updateTile()
    }

    private fun updateTile() {
        // qsTile is null while the tile is not bound, so the update is skipped then.
        val tile = qsTile ?: return
        if (isActive()) {
            tile.state = Tile.STATE_ACTIVE
            tile.icon = getIconActive()
            tile.label = getLabelActive()
        } else {
            tile.state = Tile.STATE_INACTIVE
            tile.icon = getIconInactive()
            tile.label = getLabelInactive()
        }
        // Changes to the tile show only once they are pushed here.
        tile.updateTile()
    }
}
