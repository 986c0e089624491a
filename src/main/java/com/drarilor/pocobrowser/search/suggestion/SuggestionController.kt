package com.drarilor.pocobrowser.search.suggestion

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import app.search.binding.SuggestionResult
import app.search.model.SearchProvider
import app.search.model.SearchProviderLayoutModel
import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import app.search.suggestion.model.SuggestionLayoutModel
import com.airbnb.epoxy.EpoxyController
import com.drarilor.pocobrowser.tabs.TabsManager
import com.jakewharton.rxrelay2.PublishRelay
import java.util.EnumMap

/**
 * The rows under the search field: the suggestions for the current query, grouped by type (the
 * copied text, then history, then the search provider's), or the search providers to pick from.
 */
class SuggestionController(private val activity: Activity, val tabsManager: TabsManager) : EpoxyController() {

    /** A click on a suggestion row. */
    val suggestionClicks: PublishRelay<SuggestionItem> = PublishRelay.create()

    /** A long click on a suggestion row. */
    val suggestionLongClicks: PublishRelay<SuggestionItem> = PublishRelay.create()

    /** A click on a search provider row. */
    val searchProviderClicks: PublishRelay<SearchProvider> = PublishRelay.create()

    private val copyIcon = ContextCompat.getDrawable(activity, android.R.drawable.ic_menu_edit)
    private val historyIcon = ContextCompat.getDrawable(activity, android.R.drawable.ic_menu_recent_history)
    private val searchIcon = ContextCompat.getDrawable(activity, android.R.drawable.ic_menu_search)

    private var query = ""
    /**
     * One entry per suggestion type, holding the latest batch for the current query.
     */
    private val suggestions = EnumMap<SuggestionType, List<SuggestionItem>>(SuggestionType::class.java)
    private var showSearchProviders = false

    /** The providers listed while the provider rows are shown. */
    var searchProviders: List<SearchProvider> = emptyList()
        set(value) {
            field = value
            requestModelBuild()
        }

    init {
        // Epoxy drops models whose id repeats instead of failing. Ids below come from titles,
        // which can repeat.
        setFilterDuplicates(true)
    }

    /** Shows the provider rows instead of the suggestions, or the suggestions again. */
    fun setShowSearchProviders(show: Boolean) {
        showSearchProviders = show
        requestModelBuild()
    }

    /** Puts in a batch of suggestions; a batch for another query drops those of the last query. */
    fun setSuggestions(result: SuggestionResult) {
        // A batch for a new query clears every type, so no rows from the old query stay on screen.
        if (result.query != query) {
            query = result.query
            suggestions.clear()
        }
        // A later batch of the same type replaces the earlier one.
        suggestions[result.suggestionType] = result.suggestions
        requestModelBuild()
    }

    override fun buildModels() {
        if (showSearchProviders) {
            searchProviders.forEach { provider ->
                val model = SearchProviderLayoutModel()
                // Rows are keyed by provider name.
                model.id("provider", provider.name)
                model.searchProvider = provider
                model.onClick = View.OnClickListener { searchProviderClicks.accept(provider) }
                model.addTo(this)
            }
            // The provider rows replace the suggestions; none of both show together.
            return
        }
        // Rows follow ORDER, so copied text comes first. A type not in ORDER is never shown.
        ORDER.forEach { type ->
            suggestions[type].orEmpty().forEach { item ->
                val model = SuggestionLayoutModel()
                // A null title becomes an empty id part. Two such rows of one type share an id,
                // and the second is filtered out.
                model.id(type.name, item.title.orEmpty())
                model.suggestionItem = item
                model.query = query
                model.copyIcon = copyIcon
                model.historyIcon = historyIcon
                model.searchIcon = searchIcon
                model.onClickListener = View.OnClickListener { suggestionClicks.accept(item) }
                model.onLongClickListener = View.OnLongClickListener {
                    suggestionLongClicks.accept(item)
                    // Returning true consumes the long click, so no click follows it.
                    true
                }
                model.addTo(this)
            }
        }
    }

    companion object {
        private val ORDER = listOf(SuggestionType.COPY, SuggestionType.HISTORY, SuggestionType.GOOGLE)
    }
}
