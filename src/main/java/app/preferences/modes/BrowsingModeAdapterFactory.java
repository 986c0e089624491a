/*
 * Builds a BrowsingModeAdapter for injection from two dependency providers. Each get() call reads
 * the Application and the PreferenceState from their providers and hands both to a new adapter.
 */
package app.preferences.modes;

import android.app.Application;
import app.settings.prefs.PreferenceState;
import com.drarilor.pocobrowser.settings.browsingmode.BrowsingModeAdapter;
import javax.inject.Provider;

public final class BrowsingModeAdapterFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public final Provider<PreferenceState> preferenceStateProvider;
	public BrowsingModeAdapterFactory(Provider<Application> applicationProvider, Provider<PreferenceState> preferenceStateProvider) {
		this.applicationProvider = applicationProvider;
		this.preferenceStateProvider = preferenceStateProvider;
	}
	@Override
	public Object get() {
		// The providers are read only here, at get() time, not when the factory is constructed.
		return new BrowsingModeAdapter(applicationProvider.get(), preferenceStateProvider.get());
	}
}
