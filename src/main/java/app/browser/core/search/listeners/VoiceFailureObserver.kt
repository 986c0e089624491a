package app.browser.core.search.listeners

import android.widget.Toast
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.browsing.newtab.NewTabDialogActivity
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import rx.subscriptions.Subscriptions
import timber.log.Timber

/**
 * Tells the user, in a toast, that a voice search failed.
 */
class VoiceFailureObserver(
    private val holder: NewTabDialogActivity.DialogHolder
) : Observer<Any> {

    override fun onSubscribe(d: Disposable) {
        // Kept with the dialog's subscriptions, so dismissing the dialog ends this one too.
        holder.disposables.add(Subscriptions.create(d::dispose))
    }

    /**
     * The failure's value is ignored, so every item shows the same toast. If the holder has no
     * activity, nothing is shown.
     */
    override fun onNext(failure: Any) {
        val activity = holder.activity ?: return
        Toast.makeText(activity, R.string.voice_search_failed, Toast.LENGTH_SHORT).show()
    }

    /**
     * Errors are only logged. The stream then ends, so later failures show no toast.
     */
    override fun onError(e: Throwable) {
        Timber.e(e)
    }

    override fun onComplete() {
    }
}
