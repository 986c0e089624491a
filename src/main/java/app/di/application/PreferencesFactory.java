package app.di.application;

import javax.inject.Provider;

import app.prefs.Preferences;

public final class PreferencesFactory implements Provider {
	public final ApplicationModule module;
	public PreferencesFactory(ApplicationModule module) {
		this.module = module;
	}
	@Override
	public Object get() {
		// The instance comes from Preferences.get with the module's application; this factory
		// keeps no copy.
		Preferences proxyProvidePreferences = Preferences.get(module.application);
		c.j.b.a.d.l.l.a.l(proxyProvidePreferences, "Cannot return null from a non-@Nullable @Provides method");
		return proxyProvidePreferences;
	}
}
