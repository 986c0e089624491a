package app.rx

import app.ui.base.a
import app.ui.base.b

abstract class ObservableTask : a<ObservableTask.ObservableTaskBase>() {
    /**
     * Base with a no-op override, for tasks that need no extra behavior.
     */
    class ObservableTaskBase : b() {
        override fun b() = Unit
    }
}
