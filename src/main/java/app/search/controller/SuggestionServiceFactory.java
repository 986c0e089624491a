package app.search.controller;

import android.app.Application;

import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import app.rx.schedulers.SchedulerProvider;

public final class SuggestionServiceFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SchedulerProvider> schedulerProviderProvider;
    public final javax.inject.Provider<WebsiteRepository> websiteRepositoryProvider;

    /**
     * The constructor takes websiteRepositoryProvider second but get() passes the values as application,
     * websiteRepository, scheduler; keep the argument order matching the SuggestionService constructor.
     */
    public SuggestionServiceFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<WebsiteRepository> websiteRepositoryProvider, javax.inject.Provider<SchedulerProvider> schedulerProviderProvider) {
        this.applicationProvider = applicationProvider;
        this.websiteRepositoryProvider = websiteRepositoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
    }

    @Override
    public Object get() {
        return new SuggestionService(this.applicationProvider.get(), this.websiteRepositoryProvider.get(), this.schedulerProviderProvider.get());
    }
}
