/*
 * Turns text shared to the app, or selected for text processing, into a page opened through the
 * tabs manager. onCreate reads the text from the extra that matches the intent action and passes
 * non-empty text to handleSharedText. That method opens the first URL found in the text. Otherwise
 * it maps the first selected search provider to a search URL for the whole text. openLink opens
 * the result, or shows an invalid-link toast for null, then finishes the activity.
 */
package com.drarilor.pocobrowser.browsing.shareintercept

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import app.core.Utils
import app.di.activity.ActivityComponent
import app.extensions.openWebsite
import app.search.model.SearchProviders
import com.drarilor.pocobrowser.tabs.TabsManager
import app.ui.base.BaseActivity
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.data.website.model.Website
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject

@SuppressLint("GoogleAppIndexingApiWarning")
class ShareInterceptActivity : BaseActivity() {

    @Inject
    lateinit var tabsManager: TabsManager

    @Inject
    lateinit var searchProviders: SearchProviders

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun layoutResId(): Int = 0

    @SuppressLint("CheckResult")
    fun handleSharedText(receivedText: String) {
        val links = Utils.findURLs(receivedText)
        // Only the first URL found is opened; any further URLs in the text are ignored.
        if (links.isNotEmpty()) {
            openLink(links[0])
        } else {
            // No link in the text: search for it with the selected provider
            searchProviders.selected
                .firstOrError()
                .map(SearchUrlMapper(receivedText))
                .subscribeBy(
                    onSuccess = ::openLink,
                    onError = ErrorLogger
                )
        }
    }

    /**
     * The parameter is nullable so the same method serves both the direct link and the Rx success
     * callback.
     */
    private fun openLink(url: String?) {
        if (url == null) {
            Toast.makeText(this, getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
            finish()
        } else {
            tabsManager.openWebsite(this, Website(url))
        }
        finish()
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // An intent without an action reads no text and goes straight to the finish below.
            intent.action?.let {
                var data: String? = null

                when (it) {
                    Intent.ACTION_PROCESS_TEXT -> {
                        // Unparceling extras from a malformed intent can throw or run out of
                        // memory; both are logged and give null.
                        data = try {
                            intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)
                        } catch (e: OutOfMemoryError) {
                            timber.log.Timber.e("Couldn't get intent extras: OOM. Malformed?")
                            null
                        } catch (e: RuntimeException) {
                            timber.log.Timber.e(e, "Couldn't get intent extras.")
                            null
                        }
                    }
                    Intent.ACTION_SEND -> {
                        // Checked separately because hasExtra also unparcels the extras and can
                        // fail the same way.
                        val hasExtra = try {
                            intent.hasExtra(Intent.EXTRA_TEXT)
                        } catch (e: OutOfMemoryError) {
                            timber.log.Timber.e("Couldn't determine if intent had an extra: OOM. Malformed?")
                            false
                        } catch (e: RuntimeException) {
                            timber.log.Timber.e(e, "Couldn't determine if intent had an extra. ")
                            false
                        }

                        if (hasExtra) {
                            // Read as a CharSequence, so styled text is accepted and flattened to
                            // a plain string.
                            intent?.extras?.getCharSequence(Intent.EXTRA_TEXT)?.let {
                                data = it.toString()
                            }
                        }
                    }
                }

                data?.let {
                    // Empty text is skipped, so no URL lookup or search runs.
                    if (it.isNotEmpty()) {
                        handleSharedText(it)
                    }
                }
            }
        } catch (e: Exception) {
            // Any other failure while reading the intent shows the invalid-link toast.
            Toast.makeText(this, getString(R.string.invalid_link), Toast.LENGTH_SHORT).show()
            finish()
        } finally {
            // The activity is finished on every path out of onCreate.
            finish()
        }
    }
}
