/*
 * Creates SuggestionService objects for dependency injection from three providers: the
 * Application, a WebsiteRepository and a SchedulerProvider. The providers are only stored at
 * construction and are dereferenced when get() runs, so building the factory does not create any
 * of the three dependencies.
 */
package app.search.controller;

import android.app.Application;

import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import app.rx.schedulers.SchedulerProvider;

public final class SuggestionServiceFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;
    public final javax.inject.Provider<WebsiteRepository> websiteRepositoryProvider;

    /**
     * The fields are declared application, scheduler provider, website repository; the constructor and
     * get() take the website repository second, as the SuggestionService constructor does.
     */
    public SuggestionServiceFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<WebsiteRepository> websiteRepositoryProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
        this.applicationProvider = applicationProvider;
        this.websiteRepositoryProvider = websiteRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public Object get() {
        // Each call resolves all three providers, in the order application, repository,
        // schedulers, and returns a new service.
        return new SuggestionService(this.applicationProvider.get(), this.websiteRepositoryProvider.get(), this.schedulerProviderProvider.get());
    }
}
