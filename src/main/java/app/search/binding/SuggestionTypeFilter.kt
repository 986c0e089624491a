package app.search.binding

import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent

/**
 * Only the search IME action counts as submitting a query.
 */
object SuggestionTypeFilter : (TextViewEditorActionEvent) -> Boolean {

    // 3 is EditorInfo.IME_ACTION_SEARCH
    override fun invoke(event: TextViewEditorActionEvent): Boolean =
            event.actionId == 3
}
