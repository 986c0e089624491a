/*
 * Casts a fragment to FabHandler; a fragment that isn't one throws ClassCastException.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.resources.shared.FabHandler

object FabHandlerCast : (Fragment) -> FabHandler {
    override fun invoke(fragment: Fragment): FabHandler {
        return fragment as FabHandler
    }
}
