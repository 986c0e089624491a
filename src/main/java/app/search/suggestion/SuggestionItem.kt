/*
 * Models one search suggestion as a closed set of kinds, where each subclass fixes its
 * SuggestionType so that type and subclass always agree.
 */
package app.search.suggestion

import com.drarilor.pocobrowser.data.website.model.Website

sealed class SuggestionItem(
        open val title: String?,
        open val subTitle: String?,
        val type: SuggestionType
) {

    data class CopySuggestionItem(
            override val title: String?,
            override val subTitle: String?
    ) : SuggestionItem(title, subTitle, SuggestionType.COPY)

    data class GoogleSuggestionItem(
            override val title: String?,
            override val subTitle: String? = null
    ) : SuggestionItem(title, subTitle, SuggestionType.GOOGLE)

    /**
     * The website is private, but it still takes part in the data class's equality and copy.
     */
    data class HistorySuggestionItem(
            private val website: Website?,
            override val title: String?,
            override val subTitle: String?
    ) : SuggestionItem(title, subTitle, SuggestionType.HISTORY)

}
