/*
 * Swipe-to-delete for the history list. Dragging is refused, and a swipe takes the adapter item at
 * the swiped position. That website is removed through the repository only when it has a url. Each
 * emission from the removal resets the row count to 0. Errors are logged and replaced with an
 * empty stream, so a failed removal ends quietly. The subscription is held in the view model's
 * disposables and cleared with it.
 */
package app.websites

import androidx.recyclerview.widget.RecyclerView
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.history.HistoryActivity
import app.util.rx.RxConversions
import androidx.recyclerview.widget.ItemTouchHelper
import rx.Observable

class WebsiteSwipeCallback(val owner: HistoryActivity, dragDirs: Int, swipeDirs: Int) :
    ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false refuses every drag move.
        return false
    }

    // Removes the swiped website, then resets the row count
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val viewModel = owner.viewModel
        val website: Website? = owner.websitesAdapter().itemAt(viewHolder.adapterPosition)
        // A null website or one without a url is filtered out, so nothing is removed and the row
        // count is not reset.
        viewModel.disposables.add(RxConversions.ioToMain(Observable.just(website).filter(HasUrlPredicate.INSTANCE).flatMap(
            WebsiteMapper(viewModel))).doOnError(FunctionSubscriber(ErrorLogFunction.INSTANCE)).doOnNext(
            ResetRowsSubscriber(viewModel)).onErrorResumeNext(Observable.empty()).subscribe())
    }
}
