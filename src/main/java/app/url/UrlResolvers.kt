/*
 * Resolves a URL string into a pair of that same string and an extracted Article. The Article is
 * null when the page is not likely an article or when any step fails. The primary strategy follows
 * HTTP redirects itself before asking Crux. The fallback lets Crux resolve redirects and extracts
 * content from a parsed Jsoup document.
 */
package app.url

import com.chimbori.crux.articles.Article
import timber.log.Timber
import org.jsoup.Jsoup
import com.chimbori.crux.articles.ArticleExtractor
import androidx.core.util.Pair

object UrlResolvers {

    val resolver: (String) -> Pair<String, Article?> = UrlResolver.primary
    val fallbackResolver: (String) -> Pair<String, Article?> = UrlResolver.fallback

    /**
     * which picks the strategy. Only 0 and 1, made in the companion, are handled, and any other
     * value throws.
     */
    class UrlResolver(private val which : Int)  : (String) -> Pair<String, Article?> {

        companion object {
            val primary = UrlResolver(0)
            val fallback = UrlResolver(1)
        }
        override fun invoke(t: String): Pair<String, Article?> {
            val article: Article? = when(which) {

                // unshortens the url and extracts from the downloaded page
                0 -> try {
                    // Fetches the page once just to learn the final URL after redirects. This URL,
                    // not the input, is later given to the extractor.
                    val url = Jsoup.connect(t).followRedirects(true).execute().url().toString()
                    val cruxUrl = com.chimbori.crux.urls.CruxURL.parse(url)
                    cruxUrl.resolveRedirects()
                    if (cruxUrl.isLikelyArticle()) {
                        val html = Jsoup.connect(cruxUrl.toString()).execute().body()
                        // An empty body is turned into an exception so that the catch below logs
                        // it and the result is null.
                        if (html.isEmpty()) {
                            throw IllegalArgumentException()
                        }
                        val parser = ArticleExtractor.with(url, html)
                        // Only metadata is extracted here, unlike the fallback, which also
                        // extracts content.
                        parser.extractMetadata()
                        parser.article()
                    } else null
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                } catch (e: OutOfMemoryError) {
                    // OutOfMemoryError is not an Exception, so it needs its own catch to end in
                    // null like other failures.
                    Timber.e(e)
                    null
                }
                // fetches the page with Jsoup and extracts from its document
                1 -> try {
                    val cruxUrl = com.chimbori.crux.urls.CruxURL.parse(t)
                    cruxUrl.resolveRedirects()
                    if (cruxUrl.isLikelyArticle()) {
                        // get parses the response into a Document, which the extractor takes in
                        // place of raw HTML.
                        val document = Jsoup.connect(cruxUrl.toString()).get()
                        val parser = ArticleExtractor.with(cruxUrl.toString(), document).apply {
                            extractMetadata()
                            extractContent()
                        }
                        parser.article()
                    } else null
                } catch (e: Exception) {
                    Timber.e(e)
                    null
                } catch (e: OutOfMemoryError) {
                     Timber.e(e)
                    null
                }
                else -> throw NullPointerException()
            }
            // The pair keeps the original input rather than the redirected URL, so callers can
            // match each result to its request.
            return Pair(t, article)
        }


    }
}
