package app.ui.base

import c.c.a.t_2

/**
 * Base holder whose view holder type is fixed by subclasses.
 */
abstract class BaseContainerHolder<T: ContainerViewHolder> : t_2<T>()
