/*
 * Matches fragments that are shown and implement FabHandler, the type that FabHandlerCast casts
 * to.
 */
package app.tabs2

import androidx.fragment.app.Fragment
import app.resources.shared.FabHandler

object VisibleFabFilter : (Fragment) -> Boolean {
    override fun invoke(fragment: Fragment): Boolean {
        return !fragment.isHidden && fragment is FabHandler
    }
}
