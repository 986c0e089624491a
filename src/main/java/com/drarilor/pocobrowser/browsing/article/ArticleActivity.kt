package com.drarilor.pocobrowser.browsing.article

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProvider
import app.browsing.dialogs.DialogHelper
import app.common.ResourceProvider
import app.di.activity.ActivityComponent
import app.settings.prefs.AppPreferences
import app.ui.base.BaseActivity
import app.url.UrlResolvers
import com.bumptech.glide.RequestManager
import com.chimbori.crux.articles.Article
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.tabs.TabsManager
import io.reactivex.Observable
import timber.log.Timber

/**
 * Shows the article of the url it is started with: its lead image, title and text, as the url
 * resolvers extract it off the main thread, or a message when neither finds an article.
 */
class ArticleActivity : BaseActivity() {
    lateinit var resourceProvider: ResourceProvider

    lateinit var preferences: AppPreferences

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var tabsManager: TabsManager

    lateinit var dialogHelper: DialogHelper

    lateinit var glideRequests: RequestManager

    override fun inject(activityComponent: ActivityComponent) = activityComponent.inject(this)

    override fun layoutResId(): Int = R.layout.activity_article

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent data string becomes an empty string rather than null.
        val url = intent.dataString.orEmpty()
        // The fallback resolver is asked only when the first one finds no article.
        Observable.fromCallable { UrlResolvers.resolver(url).takeIf { it.article() != null } ?: UrlResolvers.fallbackResolver(url) }
            .compose(tabsManager.schedulerProvider.ioToMainTransformer())
            .compose(lifecycleEvents.lifecycleTransformer())
            .subscribe({ show(it.article()) }, Timber::e)
    }

    /**
     * The resolved article, if its text was found: a resolver gives an article without text for a
     * page that holds none, and the first one extracts only the page's title and description.
     */
    private fun Pair<String, Article?>.article(): Article? = second?.takeIf { it.document?.hasText() == true }

    private fun show(article: Article?) {
        val text = findViewById<TextView>(R.id.articleText)
        // Null when neither resolver found text. The title and image then stay as the layout has
        // them.
        if (article == null) {
            text.setText(R.string.no_article)
            return
        }
        findViewById<TextView>(R.id.articleTitle).text = article.title
        // The lead image is shown above the text, so the text leaves out its images.
        text.text = Html.fromHtml(article.document.apply { select("img").remove() }.html(), Html.FROM_HTML_MODE_COMPACT)
        val imageUrl = article.imageUrl
        if (!imageUrl.isNullOrEmpty()) {
            val image = findViewById<ImageView>(R.id.articleImage)
            // The image view is shown only when there is a lead image url. Otherwise it keeps the
            // layout's visibility.
            image.visibility = View.VISIBLE
            glideRequests.load(imageUrl).into(image)
            image.setOnClickListener {
                // The viewer gets the image's url as its intent data.
                startActivity(Intent(this, ImageViewActivity::class.java).setData(Uri.parse(imageUrl)))
            }
        }
    }
}
