/*
 * Rx mapping function that turns a search provider into its search URL for the text fixed at
 * construction.
 */
package com.drarilor.pocobrowser.browsing.shareintercept

import app.search.model.SearchProvider
import io.reactivex.functions.Function
import java.io.IOException

class SearchUrlMapper(private val searchText: String) : Function<SearchProvider, String> {
    @Throws(IOException::class)
    override fun apply(provider: SearchProvider): String = provider.getSearchUrl(searchText)
}
