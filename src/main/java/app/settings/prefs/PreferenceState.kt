package app.settings.prefs

import c.b.b.a
import c.b.b.d
import q.b0.v_2
import q.u.a.a_2

/**
 * Each property loads its preference lazily on first access, so the backing store is read only
 * when a value is needed.
 */
class PreferenceState(prefs: d) {

    /** The preferred package for the browser to use */
    val preferredPackage: a<String> by a_2.b(StringPreferenceLoader(0, prefs))

    /** The full incognito mode state */
    val incognitoMode: a<Boolean> by a_2.b(BooleanPreferenceLoader(0, prefs))

    /** Whether to use the webview */
    val useWebview: a<Boolean> by a_2.b(BooleanPreferenceLoader(2, prefs))

    /** The search engine to use, defaults to Google */
    val searchEngine: a<String> by a_2.b(StringPreferenceLoader(1, prefs))

    /**
     * Shares loader index 1 with searchEngine, but selects the boolean table, not the string one.
     */
    val nativeBubbles: a<Boolean> by a_2.b(BooleanPreferenceLoader(1, prefs))

    /** Loads one of the boolean preferences, selected by [pref] */
    class BooleanPreferenceLoader(
            private val pref : Int,
            private val prefs: d
    ) : () -> a<Boolean> {
        // The index picks the key; any value other than 0, 1 or 2 throws, so new properties must
        // add a branch here.
        override fun invoke() : a<Boolean> = when (pref) {
            0 -> v_2.B0(prefs, "full_incognito_mode", false, 2, null)
            // Read directly from prefs rather than through the helper the other two branches use;
            // all three default to false.
            1 -> prefs.b("native_bubbles_preference", false)
            2 -> v_2.B0(prefs, "use_webview_pref", false, 2, null)
            else -> throw NullPointerException()
        }
    }

    /** Loads one of the string preferences, selected by [pref] */
    class StringPreferenceLoader(
            private val pref : Int,
            private val prefs: d
    ) : () -> a<String> {
        override fun invoke() : a<String> = when(pref) {
            // An empty string means no preferred package has been chosen.
            0 ->  prefs.a("preferred_package", "")
            1 -> prefs.a("search_engine_preference", "Google")
            else -> throw NullPointerException()

        }

    }

}
