package app.browser.core.search.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.extensions.openWebsite
import com.drarilor.pocobrowser.browsing.newtab.NewTabDialogActivity
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.search.view.MaterialSearchView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import rx.subscriptions.Subscriptions
import timber.log.Timber

/**
 * Opens each url the search view submits in a new tab, then hides the keyboard and closes the
 * dialog, which ends the activity.
 */
class SearchResultObserver(
    private val searchView: MaterialSearchView,
    private val holder: NewTabDialogActivity.DialogHolder
) : Observer<String> {

    override fun onSubscribe(d: Disposable) {
        // Kept with the dialog's subscriptions, so dismissing the dialog ends this one too.
        holder.disposables.add(Subscriptions.create(d::dispose))
    }

    override fun onNext(url: String) {
        // If the holder has no activity, or it is not a NewTabDialogActivity, the url is dropped
        // and the dialog stays open.
        val activity = holder.activity as? NewTabDialogActivity ?: return
        activity.tabsManager.openWebsite(activity, Website(url))
        val inputMethodManager = searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This runs before the dismiss, while the search view is still attached and still has a
        // window token to hide the keyboard from.
        inputMethodManager.hideSoftInputFromWindow(searchView.windowToken, 0)
        holder.dialog.dismiss()
    }

    /**
     * Errors are only logged. The stream ends after an error, so later submissions are no longer
     * seen.
     */
    override fun onError(e: Throwable) {
        Timber.e(e)
    }

    override fun onComplete() {
    }
}
