package app.tabs2

import rx.functions.Action1

// Requests a fresh load of the tab list
class ReloadTrigger<T>(private val viewModel: TabsViewModel) : Action1<T> {
    /**
     * The emitted value is ignored; any value triggers a reload.
     */
    override fun call(t: T) {
        viewModel.reloadSubject.onNext(0)
    }
}
