package app.search.controller;

import android.app.Application;

import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import app.rx.schedulers.SchedulerProvider;

public final class SuggestionServiceFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Application> applicationProvider;
    public final javax.inject.Provider<SchedulerProvider> eventBusProvider;
    public final javax.inject.Provider<WebsiteRepository> settingsProvider;

    /**
     * The constructor takes settingsProvider second but get() passes the values as application,
     * settings, scheduler; keep the argument order matching the SuggestionService constructor.
     */
    public SuggestionServiceFactory(javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<WebsiteRepository> settingsProvider, javax.inject.Provider<SchedulerProvider> eventBusProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        return new SuggestionService(this.applicationProvider.get(), this.settingsProvider.get(), this.eventBusProvider.get());
    }
}
