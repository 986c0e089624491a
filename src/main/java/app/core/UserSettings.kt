package app.core

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.speech.RecognizerIntent
import androidx.core.graphics.drawable.toBitmap
import app.settings.prefs.AppPreferences
import kotlin.math.roundToInt

/**
 * preferences must be set before minimizeBehavior is read. Otherwise the lateinit property throws
 * UninitializedPropertyAccessException.
 */
object UserSettings {

    /** The app's settings; the application sets them as it starts. */
    lateinit var preferences: AppPreferences

    /** What the bottom bar's minimize action does, as stored (one of `minimize_behavior_values`). */
    @JvmStatic
    val minimizeBehavior: String
        get() = preferences.minimizeBehavior()

    /** Whether an installed app answers a speech-recognition request. */
    @JvmStatic
    fun isVoiceSearchAvailable(context: Context): Boolean =
        context.packageManager.queryIntentActivities(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0).isNotEmpty()

    /** [drawable] as a bitmap: a bitmap drawable's own bitmap, else the drawable drawn at its own size. */
    @JvmStatic
    fun drawableToBitmap(drawable: Drawable): Bitmap =
        drawable.toBitmap(drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1))

    /** [dp] density-independent pixels in pixels of this screen. */
    @JvmStatic
    fun dpToPx(dp: Double): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    /** Whether each tab is a task of its own in recents (documents, from Lollipop on). */
    @JvmStatic
    val taskPerTab: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
