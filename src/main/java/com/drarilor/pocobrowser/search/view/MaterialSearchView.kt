package com.drarilor.pocobrowser.search.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.speech.RecognizerIntent
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.application.AppComponentImpl
import app.resources.ViewIds
import app.search.binding.FocusChangeConsumer
import app.search.binding.SuggestionsShownPredicate
import app.search.binding.LeftIconClicksSupplier
import app.search.binding.LeftIconConsumer
import app.search.binding.LogErrorConsumer
import app.search.binding.ObjectFunctionConsumer
import app.search.binding.ResultAcceptor
import app.search.binding.ResultFunctionConsumer
import app.search.binding.SearchActionFilter
import app.search.binding.SearchPerformedFunction
import app.search.binding.SearchProviderNameMapper
import app.search.binding.SearchStateCombiner
import app.search.binding.SearchSuggestionsRelay
import app.search.binding.SearchSuggestionsRelayFactory
import app.search.binding.SearchTextChangesSupplier
import app.search.binding.SearchTextConsumer
import app.search.binding.SearchViewQueryMapper
import app.search.binding.ShowSearchProvidersConsumer
import app.search.binding.SuggestionQueryMapper
import app.search.binding.SuggestionResult
import app.search.binding.SuggestionResultMapper
import app.search.binding.SuggestionsFlowMapper
import app.search.binding.VoiceOrClearClickListener
import app.search.controller.SuggestionControllerFactory
import app.search.controller.SuggestionService
import app.search.controller.SuggestionServiceFactory
import app.search.model.SearchProvider
import app.search.model.SearchProviders
import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import com.drarilor.pocobrowser.BrowserApp
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.search.suggestion.SuggestionController
import com.jakewharton.rxbinding3.view.focusChanges
import com.jakewharton.rxbinding3.widget.editorActionEvents
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * A search field with suggestions under it: typing asks the clipboard, the history and the selected
 * search provider for suggestions; submitting a query, a suggestion or a voice search emits the url
 * to open from [queryChanges]: a url as it is, other text as a search with the selected provider.
 * The left icon shows that provider while the suggestions show, and a click on it lists the
 * providers to pick from; the right icon starts a voice search, or clears the query when there is
 * one.
 */
class MaterialSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Whether the suggestions are showing. */
    val visibilityRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)

    /** A click on the voice icon when no app can take a voice search. */
    val voiceUnavailableClicks: PublishRelay<Any> = PublishRelay.create()

    /** A voice search that could not be made or gave no text. */
    val voiceSearchFailed: PublishRelay<Any> = PublishRelay.create()

    /** Emits when the view leaves its window; the streams it feeds end then. */
    val viewDetaches: PublishRelay<Unit> = PublishRelay.create()

    /**
     * The urls to open, read through queryChanges.
     */
    private val searchPerforms: PublishRelay<String> = PublishRelay.create()
    /**
     * Each typed query, feeding the suggestion stream.
     */
    private val queries: PublishRelay<String> = PublishRelay.create()

    // The graph's view component has no bindings for this view, so its parts are built here by
    // their factories from the application graph's providers.
    private val graph = (context.applicationContext as BrowserApp).appComponent as AppComponentImpl

    /**
     * The provider unwraps the view's context to its activity. It throws if there is none.
     */
    val suggestionController: SuggestionController = SuggestionControllerFactory(
        Provider { activityOf(context) },
        graph.tabsManager
    ).get() as SuggestionController

    @Suppress("UNCHECKED_CAST")
    private val searchSuggestionsRelay: SearchSuggestionsRelay = SearchSuggestionsRelayFactory(
        SuggestionServiceFactory(graph.application, graph.websiteRepository, graph.schedulerProvider) as Provider<SuggestionService>,
        graph.schedulerProvider,
        Provider<Observable<Unit>> { viewDetaches },
        graph.searchProviders,
        graph.preferenceState
    ).get() as SearchSuggestionsRelay

    private val subscriptions = CompositeDisposable()
    /**
     * Errors are logged as their text only.
     */
    private val logError = Consumer<Throwable> { LogErrorConsumer.accept(it.toString()) }
    private val editText: EditText
    private val leftIcon: ImageView
    private val voiceIcon: ImageView
    private val suggestionList: RecyclerView

    init {
        orientation = VERTICAL
        // The layout is inflated into this view, and its views become its children.
        LayoutInflater.from(context).inflate(R.layout.widget_material_search_view, this, true)
        editText = findViewById(ViewIds.msvEditText)
        leftIcon = findViewById(ViewIds.msvLeftIcon)
        voiceIcon = findViewById(ViewIds.msvVoiceIcon)
        suggestionList = findViewById(ViewIds.searchSuggestions)
        suggestionList.layoutManager = LinearLayoutManager(context)
        suggestionList.adapter = suggestionController.adapter
        voiceIcon.setOnClickListener(VoiceOrClearClickListener(voiceIcon, this))
        // The field starts empty, so this shows the voice icon unless the layout sets text.
        showVoiceOrClearIcon()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The streams are built on every attach and cleared on detach, so a view that is attached
        // again subscribes afresh.
        val schedulers = searchSuggestionsRelay.schedulerProvider
        subscriptions.addAll(
            SearchTextChangesSupplier(this)().subscribe(SearchTextConsumer(this), logError),
            editText.focusChanges().subscribe(FocusChangeConsumer(this), logError),
            editText.editorActionEvents(SearchActionFilter)
                .map(SearchViewQueryMapper(this))
                .subscribe(SearchPerformedFunction(this), logError),
            // The suggestions for the query once typing pauses; a new query drops the last one's.
            queries.startWith(queryText())
                .debounce(QUERY_DEBOUNCE_MS, TimeUnit.MILLISECONDS, schedulers.computation())
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap(::suggestions)
                .observeOn(schedulers.mainThread())
                .subscribe(ResultFunctionConsumer(ResultAcceptor(searchSuggestionsRelay.suggestionsRelay)), logError),
            searchSuggestionsRelay.suggestions
                .filter { it.query == queryText() }
                .subscribe(suggestionController::setSuggestions, logError),
            Observable.combineLatest(visibilityRelay, searchSuggestionsRelay.providerSelections, SearchStateCombiner(this))
                .observeOn(schedulers.mainThread())
                .subscribe(LeftIconConsumer(leftIcon), logError),
            LeftIconClicksSupplier(this)()
                .filter(SuggestionsShownPredicate(this))
                .subscribe(ShowSearchProvidersConsumer(this), logError),
            searchSuggestionsRelay.searchProviderResults
                .observeOn(schedulers.mainThread())
                .subscribe({ suggestionController.searchProviders = it }, logError),
            searchSuggestionsRelay.providerSelections
                .map(SearchProviderNameMapper)
                .observeOn(schedulers.mainThread())
                .subscribe({ editText.hint = context.getString(R.string.search_hint, it) }, logError),
            suggestionController.searchProviderClicks.subscribe({
                // Picking a provider stores its name as the search engine and returns to the
                // suggestions.
                searchSuggestionsRelay.settings.searchEngine.set(it.name)
                suggestionController.setShowSearchProviders(false)
            }, logError),
            suggestionController.suggestionClicks.subscribe({ searchPerformed(textOf(it)) }, logError),
            suggestionController.suggestionLongClicks.subscribe({
                // A long click puts the suggestion's text in the field with the cursor at the end,
                // without submitting it.
                editText.setText(textOf(it))
                editText.setSelection(editText.length())
            }, logError),
            voiceUnavailableClicks.subscribe(ObjectFunctionConsumer(voiceSearchFailed::accept), logError)
        )
    }

    override fun onDetachedFromWindow() {
        // The signal is sent before clearing, so streams fed from viewDetaches still see it.
        // clear, unlike dispose, lets the next attach add subscriptions again.
        viewDetaches.accept(Unit)
        subscriptions.clear()
        super.onDetachedFromWindow()
    }

    /** The url of each submitted query. */
    fun queryChanges(): Observable<String> = searchPerforms.hide()

    /** The query typed, trimmed. */
    fun queryText(): String = editText.text.toString().trim()

    /** Submits [query]: a url is opened as it is, other text is searched with the selected provider. */
    fun searchPerformed(query: String) {
        val text = query.trim()
        // Blank input submits nothing.
        if (text.isEmpty()) return
        // take(1) uses the provider selected at this moment. Nothing is emitted until a provider
        // has been selected.
        subscriptions.add(searchSuggestionsRelay.providerSelections
            .take(1)
            .map { provider -> urlOf(text, provider) }
            .subscribe(searchPerforms, logError))
    }

    /** The query changed: the right icon follows it, and suggestions are asked for it. */
    fun onSearchTextChanged() {
        showVoiceOrClearIcon()
        queries.accept(queryText())
    }

    /** The left icon while no suggestions show. */
    fun leftIconDrawable(): Drawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_search)!!

    fun showSuggestions() {
        suggestionList.visibility = VISIBLE
        visibilityRelay.accept(true)
    }

    fun dismissSuggestions() {
        suggestionList.visibility = GONE
        visibilityRelay.accept(false)
        // Dismissing also leaves the provider list, so the next showing starts with suggestions.
        suggestionController.setShowSearchProviders(false)
    }

    /**
     * Takes the result of the voice search that the right icon started: its first text is
     * submitted; no text, or an error, is a failed voice search; a cancelled one does nothing.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Results for other requests are ignored, and a cancelled voice search does nothing.
        if (requestCode != VOICE_REQUEST_CODE || resultCode == Activity.RESULT_CANCELED) return
        val text = intent?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
        // For example, a first result of "weather today" fills the field and is submitted. An
        // empty or missing result is reported on voiceSearchFailed.
        if (resultCode == Activity.RESULT_OK && !text.isNullOrBlank()) {
            editText.setText(text)
            searchPerformed(text)
        } else {
            voiceSearchFailed.accept(Any())
        }
    }

    private fun showVoiceOrClearIcon() {
        voiceIcon.setImageResource(
            if (queryText().isEmpty()) android.R.drawable.ic_btn_speak_now else android.R.drawable.ic_menu_close_clear_cancel
        )
    }

    /** The batches of suggestions for [query]: the repository's, and those of the selected provider. */
    private fun suggestions(query: String): Flowable<SuggestionResult> = Flowable.merge(
        SuggestionsFlowMapper(searchSuggestionsRelay).apply(query),
        searchSuggestionsRelay.providerSelections
            .take(1)
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(searchSuggestionsRelay.schedulerProvider.io())
            .flatMap(SuggestionQueryMapper(query))
            .map(SuggestionResultMapper(query))
    )

    /** The text a suggestion stands for: a visited website's url, else its title. */
    private fun textOf(item: SuggestionItem): String =
        (if (item.type == SuggestionType.HISTORY) item.subTitle else item.title).orEmpty()

    private fun urlOf(text: String, provider: SearchProvider): String = when {
        !Patterns.WEB_URL.matcher(text).matches() -> provider.getSearchUrl(text)
        text.contains("://") -> text
        else -> "http://$text"
    }

    private fun activityOf(context: Context): Activity {
        var base = context
        // The loop unwraps context wrappers until it reaches an Activity. The cast throws if no
        // Activity is found.
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        return base as Activity
    }

    companion object {
        /** The request code VoiceOrClearClickListener starts the voice search with. */
        const val VOICE_REQUEST_CODE = 112
        /**
         * The pause in typing, in milliseconds, before suggestions are asked for.
         */
        const val QUERY_DEBOUNCE_MS = 200L
    }
}
