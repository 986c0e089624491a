package app.websites

import androidx.recyclerview.widget.RecyclerView
import com.drarilor.pocobrowser.data.website.model.Website
import q.b0.v_2

class WebsiteSwipeCallback(val owner: WebsitesActivity, dragDirs: Int, swipeDirs: Int) :
    q.y.d.u_2.g(dragDirs, swipeDirs) {

    override fun g(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.a0_2,
        target: RecyclerView.a0_2
    ): Boolean {
        // Returning false refuses every drag move, so rows can only be swiped away, never
        // reordered.
        return false
    }

    // Removes the swiped website, then resets the row count
    override fun h(viewHolder: RecyclerView.a0_2, direction: Int) {
        val viewModel = owner.viewModel
        // The adapter item at the swiped position is looked up before removal; a null or URL-less
        // item is filtered out and nothing is removed.
        val website: Website? = owner.websitesAdapter().itemAt(viewHolder.e()) as Website?
        viewModel.disposables.a(v_2.I1(d0.s.e.i(website).l(HasUrlPredicate.INSTANCE).n(
            WebsiteMapper(viewModel))).j(FunctionSubscriber(ErrorLogFunction.INSTANCE)).k(
            ResetRowsSubscriber(viewModel)).x())
    }
}
