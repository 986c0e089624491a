package app.tabs2

import com.drarilor.pocobrowser.tabs.TabsManager
import rx.functions.Func1

// Falls back to an empty tab list when loading the tabs fails
object EmptyOnError : Func1<Throwable, List<TabsManager.Tab>> {
    /**
     * Any failure becomes an empty list, which the fragment shows as the empty state.
     */
    override fun call(t: Throwable): List<TabsManager.Tab> {
        return emptyList()
    }
}
