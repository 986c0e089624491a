package app.di.application;

import javax.inject.Provider;

import app.settings.prefs.AppPreferences;

public final class PreferencesFactory implements Provider {
	public final ApplicationModule module;
	public PreferencesFactory(ApplicationModule module) {
		this.module = module;
	}
	@Override
	public Object get() {
		// The instance comes from AppPreferences.get with the module's application; this factory
		// keeps no copy.
		AppPreferences appPreferences = AppPreferences.get(module.application);
		com.google.android.gms.common.internal.Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable @Provides method");
		return appPreferences;
	}
}
