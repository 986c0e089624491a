package app.core

import androidx.recyclerview.widget.RecyclerView

/**
 * Funnels every adapter change notification, whatever its range, into the same callback.
 */
open class ChangeObserver(private val onChangedCallback: () -> Unit) : RecyclerView.g() {

    override fun a() = onChangedCallback()
    override fun b(positionStart: Int, itemCount: Int) = onChangedCallback()
    override fun d(positionStart: Int, itemCount: Int) = onChangedCallback()
    override fun e(fromPosition: Int, toPosition: Int, itemCount: Int) = onChangedCallback()
    override fun f(positionStart: Int, itemCount: Int) = onChangedCallback()
}
