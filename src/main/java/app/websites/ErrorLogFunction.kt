/*
 * Logs any throwable at error level through Timber, using one shared stateless instance.
 */
package app.websites

import timber.log.Timber

class ErrorLogFunction :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        val INSTANCE = ErrorLogFunction()
    }
}
