package app.websites

class RowCountSubscriber(
    val viewModel: WebsitesViewModel,
    val function: (Int) -> Unit
) :
    d0.r.b<Any?> {

    override fun b(v: Any?) {
        // The value is unboxed with !!, so a null row count throws before the callback runs.
        val rows = v as Int?
        viewModel.clearRowCount()
        function(rows!!)
    }

}
