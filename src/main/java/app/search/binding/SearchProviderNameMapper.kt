/*
 * Maps a search provider to its name, as a stateless RxJava function object.
 */
package app.search.binding

import app.search.model.SearchProvider
import io.reactivex.functions.Function

object SearchProviderNameMapper : Function<SearchProvider, String> {

    override fun apply(searchProvider: SearchProvider): String = searchProvider.name
}
