/*
 * Keeps only editor-action events whose action id is the keyboard's search action, which filters
 * out other keyboard actions.
 */
package app.search.binding

import android.view.inputmethod.EditorInfo
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent

object SearchActionFilter : (TextViewEditorActionEvent) -> Boolean {

    override fun invoke(event: TextViewEditorActionEvent): Boolean =
            event.actionId == EditorInfo.IME_ACTION_SEARCH
}
