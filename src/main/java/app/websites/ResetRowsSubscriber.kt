/*
 * Ignores the emitted website and pushes 0 to the view model's row count subject.
 */
package app.websites

import com.drarilor.pocobrowser.data.website.model.Website
import rx.functions.Action1

class ResetRowsSubscriber(val viewModel: WebsitesViewModel) :
    Action1<Any?> {

    override fun call(v: Any?) {
        v as Website?
        viewModel.clearRowCount()
    }

}
