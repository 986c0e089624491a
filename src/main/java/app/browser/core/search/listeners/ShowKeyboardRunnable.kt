/*
 * Being a Runnable, it can be posted to run later; run() touches views, so it has to run on the
 * main thread.
 */
package app.browser.core.search.listeners

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.resources.ViewIds
import com.drarilor.pocobrowser.search.view.MaterialSearchView

/**
 * Focuses the search view's text field and brings up the keyboard for it.
 */
class ShowKeyboardRunnable(private val searchView: MaterialSearchView) : Runnable {

    override fun run() {
        val editText = searchView.findViewById<EditText>(ViewIds.msvEditText)
        editText.requestFocus()
        val inputMethodManager = searchView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a request rather than a force, so the system may still leave the
        // keyboard hidden.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}
