/*
 * Handles clicks on the search bar's icon with three outcomes tried in order: clearing typed text,
 * starting voice recognition, or reporting that voice search is unavailable.
 */
package app.search.binding

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.resources.ViewIds
import app.core.UserSettings
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.search.view.MaterialSearchView

class VoiceOrClearClickListener(
    private val iconView: ImageView,
    private val searchView: MaterialSearchView
) : View.OnClickListener {

    override fun onClick(v: View) {
        when {
            // Non-empty text always takes priority, so the icon acts as a clear button while a
            // query is typed.
            searchView.queryText().isNotEmpty() -> {
                searchView.findViewById<EditText?>(ViewIds.msvEditText)
                    ?.setText("")
                iconView.clearFocus()
            }
            UserSettings.isVoiceSearchAvailable(iconView.context) -> {
                // The icon's context must be an Activity, because any other context makes this
                // cast throw.
                val activity = iconView.context as Activity
                val context = iconView.context
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, context.packageName)
                speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, context.getString(R.string.voice_prompt))
                speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
                // The recognition result returns to the activity's onActivityResult under
                // VOICE_REQUEST_CODE.
                activity.startActivityForResult(speechIntent, MaterialSearchView.VOICE_REQUEST_CODE)
            }
            else -> searchView.voiceUnavailableClicks.accept(Any())
        }
    }
}
