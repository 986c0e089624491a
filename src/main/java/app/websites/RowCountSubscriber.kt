/*
 * Pushes 0 to the row count subject, then passes the received count to function.
 */
package app.websites

import rx.functions.Action1

class RowCountSubscriber(
    val viewModel: WebsitesViewModel,
    val function: (Int) -> Unit
) :
    Action1<Any?> {

    override fun call(v: Any?) {
        val rows = v as Int?
        viewModel.clearRowCount()
        // A null count throws here, after the reset has already been sent.
        function(rows!!)
    }

}
