/*
 * Supplies WorkManagerSetup view models. Each get call reads the Application, preference state,
 * scheduler provider, tab repository and app preferences from their five providers and constructs
 * a new view model. Because construction here is direct, keeping the view model across
 * configuration changes falls to whoever calls get.
 */
package app.home;

import android.app.Application;
import app.data.tabs.TabRepository;
import app.rx.schedulers.SchedulerProvider;
import app.settings.prefs.AppPreferences;
import app.settings.prefs.PreferenceState;
import javax.inject.Provider;

public final class WorkManagerSetupFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public final Provider<PreferenceState> preferenceStateProvider;
	public final Provider<SchedulerProvider> schedulerProviderProvider;
	public final Provider<TabRepository> tabRepositoryProvider;
	public final Provider<AppPreferences> preferencesProvider;
	public WorkManagerSetupFactory(Provider<Application> applicationProvider, Provider<PreferenceState> preferenceStateProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<TabRepository> tabRepositoryProvider, Provider<AppPreferences> preferencesProvider) {
		this.applicationProvider = applicationProvider;
		this.preferenceStateProvider = preferenceStateProvider;
		this.schedulerProviderProvider = schedulerProviderProvider;
		this.tabRepositoryProvider = tabRepositoryProvider;
		this.preferencesProvider = preferencesProvider;
	}
	@Override
	public Object get() {
		// The arguments are evaluated left to right, so the providers are asked in
		// constructor-parameter order. A provider that throws stops the remaining ones from being
		// asked.
		return new WorkManagerSetup(applicationProvider.get(), preferenceStateProvider.get(), schedulerProviderProvider.get(), tabRepositoryProvider.get(), preferencesProvider.get());
	}
}
