/*
 * Settings screen for the bottom bar. It inflates the preference XML and gives the enable switch
 * and the minimize behavior list tinted 24dp icons. It seeds the list's value from UserSettings
 * and refreshes summaries through the base fragment's updateSummaries: once for minimize behavior
 * at creation, then for each key reported as changed.
 */
package app.settings.ui

import android.content.SharedPreferences
import android.os.Bundle
import androidx.preference.SwitchPreference
import app.core.UserSettings
import app.settings.preferences.BasePreferenceFragment
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.settings.widgets.IconListPreference
import com.mikepenz.community_material_typeface_library.CommunityMaterial

class BottomBarSettingsFragment : BasePreferenceFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the lookups below, whose casts throw if a key is not in this XML.
        addPreferencesFromResource(R.xml.bottombar_preferences)
        (findPreference<SwitchPreference>("bottombar_enabled_preference")
                as SwitchPreference).apply {
            icon = com.mikepenz.iconics.IconicsDrawable(requireContext()).apply {
                icon(CommunityMaterial.Icon.cmd_more)
                color(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.material_dark_light))
                sizeDp(24)
            }
        }

        (findPreference<IconListPreference>("minimize_behavior_preference")
                as IconListPreference).apply {
            icon = com.mikepenz.iconics.IconicsDrawable(requireContext()).apply {
                icon(CommunityMaterial.Icon.cmd_arrow_down)
                color(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.material_dark_light))
                sizeDp(24)
            }
            // The selected entry is set from UserSettings.minimizeBehavior each time the screen is
            // created.
            value = UserSettings.minimizeBehavior

        }

        // Only this key's summary is refreshed up front; the others wait for a change event.
        updateSummaries("minimize_behavior_preference")
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        updateSummaries(key)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
