package app.di.application;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import javax.inject.Provider;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

/**
 * Provides reactive access to the application's default SharedPreferences.
 */
public final class RxSharedPreferencesFactory implements Provider {
	public final ApplicationModule module;
	public final Provider<Application> applicationProvider;
	public RxSharedPreferencesFactory(ApplicationModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		// The application is read from applicationProvider; module.application is not consulted.
		Application application = applicationProvider.get();
		// Uses the application's default preferences file, so all RxSharedPreferences instances share the same
		// underlying data.
		SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(application);
		// A new RxSharedPreferences wrapper is built on each get(); this factory keeps no instance of its own.
		RxSharedPreferences rxSharedPreferences = RxSharedPreferences.create(defaultSharedPreferences);
		com.google.android.gms.common.internal.Preconditions.checkNotNull(rxSharedPreferences, "Cannot return null from a non-@Nullable @Provides method");
		return rxSharedPreferences;
	}
}
