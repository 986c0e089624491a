/*
 * Passes a loaded tab list through unchanged, typed as Iterable so flatMapIterable can take it.
 */
package app.tabs2

import com.drarilor.pocobrowser.tabs.TabsManager
import rx.functions.Func1

object ListCast : Func1<List<TabsManager.Tab>, Iterable<TabsManager.Tab>> {
    override fun call(t: List<TabsManager.Tab>): Iterable<TabsManager.Tab> {
        return t
    }
}
