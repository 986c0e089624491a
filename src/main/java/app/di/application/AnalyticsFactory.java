package app.di.application;

import android.app.Application;
import android.preference.PreferenceManager;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import javax.inject.Provider;

public final class AnalyticsFactory implements Provider {
	public final ApplicationModule module;
	public final Provider<Application> applicationProvider;
	public AnalyticsFactory(ApplicationModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		// Reactive preferences over the application's default preferences file.
		return RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(applicationProvider.get()));
	}
}
