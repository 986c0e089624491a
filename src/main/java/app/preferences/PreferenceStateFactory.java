/*
 * Builds a PreferenceState for injection: each get() call asks the RxSharedPreferences provider
 * for its instance and wraps it in a new PreferenceState.
 */
package app.preferences;

import app.settings.prefs.PreferenceState;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import javax.inject.Provider;

public final class PreferenceStateFactory implements Provider {
	public final Provider<RxSharedPreferences> rxSharedPreferencesProvider;
	public PreferenceStateFactory(Provider<RxSharedPreferences> rxSharedPreferencesProvider) {
		this.rxSharedPreferencesProvider = rxSharedPreferencesProvider;
	}
	@Override
	public Object get() {
		return new PreferenceState(rxSharedPreferencesProvider.get());
	}
}
