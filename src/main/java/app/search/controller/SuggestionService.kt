package app.search.controller

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import app.rx.schedulers.SchedulerProvider
import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import io.reactivex.Flowable

/**
 * The suggestions that do not come from a search provider: the text on the clipboard and the
 * visited websites that match the query.
 */
class SuggestionService(
    private val application: Application,
    private val websiteRepository: WebsiteRepository,
    private val schedulerProvider: SchedulerProvider
) : SearchRepository {

    override fun search(query: String): List<Flowable<Pair<SuggestionType, List<SuggestionItem>>>> =
        listOf(copySuggestions(query), historySuggestions(query))

    /** The clipboard's text when it holds the query (any text for an empty query). */
    fun copySuggestions(query: String): Flowable<Pair<SuggestionType, List<SuggestionItem>>> =
        Flowable.fromCallable {
            // This block runs on the main-thread scheduler set by subscribeOn below.
            val clipboard = application.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            // Only the first clip item counts. A missing clip, an empty clip, or text that cannot
            // be coerced gives empty text and no suggestion.
            val text = if (clip != null && clip.itemCount > 0) {
                clip.getItemAt(0).coerceToText(application)?.toString()?.trim().orEmpty()
            } else ""
            // Case and the query's outer spaces are ignored. For example, clipboard "Hello World"
            // matches the query "world ", and a blank query matches any non-empty text.
            val items = if (text.isNotEmpty() && text.contains(query.trim(), ignoreCase = true)) {
                listOf<SuggestionItem>(SuggestionItem.CopySuggestionItem(text, null))
            } else emptyList()
            SuggestionType.COPY to items
        }.subscribeOn(schedulerProvider.mainThread())

    /** The visited websites whose url or title holds the query; none for an empty query. */
    fun historySuggestions(query: String): Flowable<Pair<SuggestionType, List<SuggestionItem>>> =
        Flowable.fromCallable {
            // A blank query never reaches the repository. Otherwise at most three matches are
            // asked for, on the io scheduler.
            val websites = if (query.isBlank()) emptyList() else websiteRepository.searchHistory(query.trim(), HISTORY_SUGGESTIONS)
            SuggestionType.HISTORY to websites.map<_, SuggestionItem> {
                SuggestionItem.HistorySuggestionItem(it, it.safeLabel(), it.url)
            }
        }.subscribeOn(schedulerProvider.io())

    companion object {
        const val HISTORY_SUGGESTIONS = 3
    }
}
