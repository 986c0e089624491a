/*
 * Builds a TabsManager from ten collaborators, each held as a provider and resolved only when
 * get() runs. The constructor just stores the providers, so building the factory fetches nothing.
 * Every get() resolves all ten again and returns a new TabsManager; no instance is kept here.
 */
package app.browsingmode;

import android.app.Application;
import app.browsing.theme.PaletteCache;
import app.common.ResourceProvider;
import app.data.local.DataStore;
import app.downloads.FileDownloader;
import app.packages.PackageTracker;
import app.rx.schedulers.SchedulerProvider;
import app.settings.prefs.AppPreferences;
import app.settings.prefs.PreferenceState;
import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import com.drarilor.pocobrowser.tabs.TabsManager;
import javax.inject.Provider;

/**
 * Raw Provider: get() is typed Object, so callers cast the result to TabsManager.
 */
public final class TabsManagerFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public final Provider<AppPreferences> preferencesProvider;
	public final Provider<PackageTracker> packageTrackerProvider;
	public final Provider<DataStore> dataStoreProvider;
	public final Provider<WebsiteRepository> websiteRepositoryProvider;
	public final Provider<PaletteCache> paletteCacheProvider;
	public final Provider<ResourceProvider> resourceProviderProvider;
	public final Provider<FileDownloader> fileDownloaderProvider;
	public final Provider<PreferenceState> preferenceStateProvider;
	public final Provider<SchedulerProvider> schedulerProviderProvider;
	/**
	 * Arguments are stored unchecked; a null provider fails only later, when get() calls it.
	 */
	public TabsManagerFactory(Provider<Application> applicationProvider, Provider<AppPreferences> preferencesProvider, Provider<PackageTracker> packageTrackerProvider, Provider<DataStore> dataStoreProvider, Provider<WebsiteRepository> websiteRepositoryProvider, Provider<PaletteCache> paletteCacheProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<FileDownloader> fileDownloaderProvider, Provider<PreferenceState> preferenceStateProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
		this.applicationProvider = applicationProvider;
		this.preferencesProvider = preferencesProvider;
		this.packageTrackerProvider = packageTrackerProvider;
		this.dataStoreProvider = dataStoreProvider;
		this.websiteRepositoryProvider = websiteRepositoryProvider;
		this.paletteCacheProvider = paletteCacheProvider;
		this.resourceProviderProvider = resourceProviderProvider;
		this.fileDownloaderProvider = fileDownloaderProvider;
		this.preferenceStateProvider = preferenceStateProvider;
		this.schedulerProviderProvider = schedulerProviderProvider;
	}
	@Override
	public Object get() {
		// The ten providers are called left to right in argument order, so any work they do when
		// asked happens in that order; adding a TabsManager dependency means a new field,
		// constructor parameter and argument here, placed where the TabsManager constructor
		// expects it.
		return new TabsManager(applicationProvider.get(), preferencesProvider.get(), packageTrackerProvider.get(), dataStoreProvider.get(), websiteRepositoryProvider.get(), paletteCacheProvider.get(), resourceProviderProvider.get(), fileDownloaderProvider.get(), preferenceStateProvider.get(), schedulerProviderProvider.get());
	}
}
