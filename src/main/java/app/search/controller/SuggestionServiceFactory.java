package app.search.controller;

import android.app.Application;

import app.navigation.Navigator;
import app.rx.schedulers.SchedulerProvider;

public final class SuggestionServiceFactory implements a0.a.a {
    public final a0.a.a<Application> applicationProvider;
    public final a0.a.a<SchedulerProvider> eventBusProvider;
    public final a0.a.a<Navigator> settingsProvider;

    /**
     * The constructor takes settingsProvider second but get() passes the values as application,
     * settings, scheduler; keep the argument order matching the SuggestionService constructor.
     */
    public SuggestionServiceFactory(a0.a.a<Application> applicationProvider, a0.a.a<Navigator> settingsProvider, a0.a.a<SchedulerProvider> eventBusProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public Object get() {
        return new SuggestionService(this.applicationProvider.get(), this.settingsProvider.get(), this.eventBusProvider.get());
    }
}
