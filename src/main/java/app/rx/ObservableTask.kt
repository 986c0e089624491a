package app.rx

import app.ui.base.BaseContainerHolder
import app.ui.base.ContainerViewHolder

abstract class ObservableTask : BaseContainerHolder<ObservableTask.ObservableTaskBase>() {
    /**
     * Base with a no-op override, for tasks that need no extra behavior.
     */
    class ObservableTaskBase : ContainerViewHolder() {
        override fun clearFindViewByIdCache() = Unit
    }
}
