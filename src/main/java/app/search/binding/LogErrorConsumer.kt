/*
 * Writes each error message to Timber at debug level.
 */
package app.search.binding

import io.reactivex.functions.Consumer
import timber.log.Timber

object LogErrorConsumer : Consumer<String> {

    override fun accept(errorMessage: String) {
        Timber.d(errorMessage)
    }
}
