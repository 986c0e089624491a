package app.web.bookmarks;

import app.rx.schedulers.SchedulerProvider;
import app.search.model.SearchProviders;
import app.settings.prefs.PreferenceState;
import javax.inject.Provider;

public final class BookmarkRepositoryFactory implements Provider {
	public final Provider<PreferenceState> preferenceStateProvider;
	public final Provider<SchedulerProvider> schedulerProviderProvider;
	public BookmarkRepositoryFactory(Provider<PreferenceState> preferenceStateProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
		this.preferenceStateProvider = preferenceStateProvider;
		this.schedulerProviderProvider = schedulerProviderProvider;
	}
	@Override
	public Object get() {
		return new SearchProviders(preferenceStateProvider.get(), schedulerProviderProvider.get());
	}
}
