/*
 * Base Epoxy model type whose holder must be a ContainerViewHolder.
 */
package app.ui.base

import com.airbnb.epoxy.EpoxyModelWithHolder

abstract class BaseContainerHolder<T: ContainerViewHolder> : EpoxyModelWithHolder<T>()
