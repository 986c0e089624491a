package app.url

import c.g.a.a.a
import e0.a.a.d
import org.jsoup.Jsoup
import q.b0.v_2
import q.i.k.b

object UrlResolvers {

    val resolver: (String) -> b<String, a> = UrlResolver.primary
    val fallbackResolver: (String) -> b<String, a> = UrlResolver.fallback

    /**
     * The index selects the strategy; values other than 0 and 1 throw.
     */
    class UrlResolver(private val which : Int)  : (String) -> b<String, a> {

        companion object {
            val primary = UrlResolver(0)
            val fallback = UrlResolver(1)
        }
        override fun invoke(t: String): b<String, a> {
            val article: a? = when(which) {

                // unshortens the url and extracts from the downloaded page
                0 -> try {
                    // The input is first unshortened, and that result, not the raw input, is
                    // passed to the parser.
                    val url = v_2.q2(t)
                    val cruxUrl = c.g.a.c.a.b(url)
                    cruxUrl.c()
                    // Only URLs that pass the check are fetched; anything else gives a null
                    // article without a network call.
                    if (cruxUrl.a()) {
                        val html = v_2.A1(cruxUrl.toString())
                        if (html.isEmpty()) {
                            // An empty download is treated as a failure and lands in the catch,
                            // yielding null.
                            throw IllegalArgumentException()
                        }
                        val parser = c.g.a.a.b(url, html)
                        parser.b()
                        parser.c_4
                    } else null
                } catch (e: Exception) {
                    d.c(e)
                    null
                } catch (e: OutOfMemoryError) {
                    d.c(e)
                    null
                }
                // fetches the page with Jsoup and extracts from its document
                1 -> try {
                    val cruxUrl = c.g.a.c.a.b(t)
                    cruxUrl.c()
                    if (cruxUrl.a()) {
                        val document = Jsoup.connect(cruxUrl.toString()).get()
                        val parser = c.g.a.a.b(cruxUrl.toString(), document).apply {
                            b()
                            a()
                        }
                        parser.c_4
                    } else null
                } catch (e: Exception) {
                    d.c(e)
                    null
                } catch (e: OutOfMemoryError) {
                     d.c(e)
                    null
                }
                else -> throw NullPointerException()
            }
            // The original input is always returned, paired with the article or null, so callers
            // can still match results to requests.
            return b(t, article)
        }


    }
}
