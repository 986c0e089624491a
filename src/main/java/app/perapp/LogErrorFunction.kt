/*
 * Logs errors through Timber as the app load stream's error handler.
 */
package app.perapp

import timber.log.Timber

internal object LogErrorFunction : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Timber.e(throwable)
    }

}
