/*
 * Wraps a Kotlin URL resolver function as an RxJava Func1 so it can be used in Rx operators.
 */
package app.url

import com.chimbori.crux.articles.Article
import rx.functions.Func1
import androidx.core.util.Pair

class UrlResolverAdapter(private val function: (String) -> Pair<String, Article?>) : Func1<String, Pair<String, Article?>> {
    override fun call(url: String) = function(url)
}
