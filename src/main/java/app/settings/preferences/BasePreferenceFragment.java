/*
 * Shared base for settings screens built on PreferenceFragmentCompat. It turns off nested
 * scrolling on the preference list and listens for shared preference changes only between onResume
 * and onPause, leaving onSharedPreferenceChanged to each subclass. Subclasses call
 * setPreferencesEnabled and updateSummaries with preference keys to toggle rows and to show the
 * chosen list entry or color.
 */
package app.settings.preferences;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.drarilor.pocobrowser.settings.widgets.ColorPreference;

import androidx.preference.PreferenceFragmentCompat;

public abstract class BasePreferenceFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	public RecyclerView onCreateRecyclerView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
		RecyclerView recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState);
		recyclerView.setNestedScrollingEnabled(false);
		return recyclerView;
	}

	/**
	 * Screens add their preferences from xml in onCreate, so nothing is added here.
	 */
	@Override
	public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
	}

	/**
	 * Keys with no matching preference on this screen are skipped without error.
	 */
	public void setPreferencesEnabled(boolean enabled, String... keys) {
		for (String key : keys) {
			Preference pref = findPreference(key);
			if (pref != null) {
				pref.setEnabled(enabled);
			}
		}
	}

	public SharedPreferences getSharedPrefs() {
		return getPreferenceManager().getSharedPreferences();
	}

	/**
	 * Refreshes the displayed summary of the given list and color preferences.
	 *
	 * @param prefKeys One or more preference keys to refresh the displayed
	 *                 summary of.
	 */
	public void updateSummaries(String... prefKeys) {
		for (String prefKey : prefKeys) {
			Preference preference = findPreference(prefKey);
			if (preference instanceof ListPreference) {
				ListPreference listPref = (ListPreference) preference;
				// The index is -1 when the value is null or not among the entry values, and the
				// summary is then cleared; with entry values a and b, entries Alpha and Beta and
				// value b, the index is 1 and the summary becomes Beta.
				int prefIndex = listPref.findIndexOfValue(listPref.getValue());
				CharSequence prefSummary = (prefIndex >= 0) && (listPref.getEntries() != null)
					? listPref.getEntries()[prefIndex] : null;
				listPref.setSummary(prefSummary);
			} else if (preference instanceof ColorPreference) {
				ColorPreference colorPref = (ColorPreference) preference;
				colorPref.setSummary(colorPref.getColorSummary());
			}
		}
	}

	@Override
	public void onPause() {
		// Unregistering before the fragment pauses keeps change callbacks from reaching a screen
		// that is not shown; it matches the registration in onResume.
		getSharedPrefs().unregisterOnSharedPreferenceChangeListener(this);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Registering after super.onResume means changes made while the screen was paused trigger
		// no callback, so a subclass may need to refresh its summaries itself.
		getSharedPrefs().registerOnSharedPreferenceChangeListener(this);
	}
}
