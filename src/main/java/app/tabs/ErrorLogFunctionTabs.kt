/*
 * Logs any throwable at error level through Timber, using one shared stateless instance.
 */
package app.tabs

class ErrorLogFunctionTabs : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        timber.log.Timber.e(throwable)
    }

    companion object {
        val INSTANCE: ErrorLogFunctionTabs = ErrorLogFunctionTabs()
    }
}
