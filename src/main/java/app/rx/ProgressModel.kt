package app.rx

import app.ui.base.BaseContainerHolder
import app.ui.base.ContainerViewHolder

/**
 * A progress row model; it is abstract, so a subclass completes it.
 */
abstract class ProgressModel : BaseContainerHolder<ProgressModel.ProgressHolder>() {
    /**
     * The progress row's holder: it caches no views, so there is nothing to clear.
     */
    class ProgressHolder : ContainerViewHolder() {
        override fun clearFindViewByIdCache() = Unit
    }
}
