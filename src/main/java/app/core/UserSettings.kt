package app.core

import android.content.Context
import android.content.Intent
import android.speech.RecognizerIntent

object UserSettings {

    /** Whether an installed app answers a speech-recognition request. */
    @JvmStatic
    fun isVoiceSearchAvailable(context: Context): Boolean =
        context.packageManager.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isNotEmpty()
}
