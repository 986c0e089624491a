/*
 * Adapter observer that folds every RecyclerView change notice into one no-argument callback,
 * dropping positions and counts. This covers full changes and ranged changes, inserts, moves and
 * removals.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

open class ChangeObserver(private val onChangedCallback: () -> Unit) : RecyclerView.AdapterDataObserver() {

    override fun onChanged() = onChangedCallback()
    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChangedCallback()
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChangedCallback()
    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChangedCallback()
    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChangedCallback()
}
