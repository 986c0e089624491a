package app.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.di.application.AppComponentImpl
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.browsing.customtabs.CustomTabActivity
import com.drarilor.pocobrowser.browsing.webview.WebViewActivity
import com.drarilor.pocobrowser.data.website.model.Website
import com.drarilor.pocobrowser.tabs.TabsManager
import io.reactivex.Completable
import timber.log.Timber

/**
 * Opens the website: as a new bubble that opens at once when native bubbles are on, else in a tab
 * of its own, a task showing it in the web view when the web view preference is on, else in a
 * custom tab; the visit is recorded in the history.
 */
fun TabsManager.openWebsite(context: Context, website: Website) {
    // Checked first: with native bubbles on, no activity is started and the web view preference is
    // never read.
    if (preferenceState.nativeBubbles.get()) {
        ((application as BrowserApp).appComponent as AppComponentImpl).bubbleController.get()
            .enqueueBubble(website, preferences.isFullIncognitoMode, true, true, context, 0)
    } else {
        val activity = if (preferenceState.useWebview.get()) WebViewActivity::class.java else CustomTabActivity::class.java
        // NEW_TASK is required when context is not an activity; NEW_DOCUMENT gives the website an
        // entry of its own in recents.
        context.startActivity(Intent(context, activity)
            .setData(Uri.parse(website.url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT))
    }
    // The visit goes into the history, unless history is off or every page opens in full incognito.
    if (!preferences.isIncognitoMode && !preferences.isFullIncognitoMode) {
        // The database write runs on the io scheduler, off the calling thread; a failure is only
        // logged and does not reach the caller.
        Completable.fromAction { websiteRepository.historyStore.record(website) }
            .subscribeOn(schedulerProvider.io())
            .subscribe({}, { Timber.e(it) })
    }
}
