/*
 * Supplies SuggestionController instances for dependency injection by combining an Activity with a
 * TabsManager, both read lazily from providers held in final fields.
 */
package app.search.controller;

import android.app.Activity;

import com.drarilor.pocobrowser.tabs.TabsManager;

import com.drarilor.pocobrowser.search.suggestion.SuggestionController;

public final class SuggestionControllerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<TabsManager> tabsManagerProvider;

    public SuggestionControllerFactory(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<TabsManager> tabsManagerProvider) {
        this.activityProvider = activityProvider;
        this.tabsManagerProvider = tabsManagerProvider;
    }

    @Override
    public Object get() {
        // Nothing is cached here: every get() builds a new controller from whatever the two
        // providers return at that moment.
        return new SuggestionController(this.activityProvider.get(), this.tabsManagerProvider.get());
    }
}
