package app.settings.prefs

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Each property loads its preference lazily on first access, so the backing store is read only
 * when a value is needed.
 */
class PreferenceState(prefs: RxSharedPreferences) {

    /** The preferred package for the browser to use */
    val preferredPackage: Preference<String> by lazy(StringPreferenceLoader(0, prefs))

    /** The full incognito mode state */
    val fullIncognitoMode: Preference<Boolean> by lazy(BooleanPreferenceLoader(0, prefs))

    /** Whether to use the webview */
    val useWebview: Preference<Boolean> by lazy(BooleanPreferenceLoader(2, prefs))

    /** The search engine to use, defaults to Google */
    val searchEngine: Preference<String> by lazy(StringPreferenceLoader(1, prefs))

    /**
     * Shares loader index 1 with searchEngine, but selects the boolean table, not the string one.
     */
    val nativeBubbles: Preference<Boolean> by lazy(BooleanPreferenceLoader(1, prefs))

    /** Loads one of the boolean preferences, selected by [index] */
    class BooleanPreferenceLoader(
            private val index : Int,
            private val prefs: RxSharedPreferences
    ) : () -> Preference<Boolean> {
        // The index picks the key; any value other than 0, 1 or 2 throws, so new properties must
        // add a branch here.
        override fun invoke() : Preference<Boolean> = when (index) {
            0 -> prefs.getBoolean("full_incognito_mode", false)
            // All three default to false.
            1 -> prefs.getBoolean("native_bubbles_preference", false)
            2 -> prefs.getBoolean("use_webview_pref", false)
            else -> throw NullPointerException()
        }
    }

    /** Loads one of the string preferences, selected by [index] */
    class StringPreferenceLoader(
            private val index : Int,
            private val prefs: RxSharedPreferences
    ) : () -> Preference<String> {
        override fun invoke() : Preference<String> = when(index) {
            // An empty string means no preferred package has been chosen.
            0 ->  prefs.getString("preferred_package", "")
            1 -> prefs.getString("search_engine_preference", "Google")
            else -> throw NullPointerException()

        }

    }

}
