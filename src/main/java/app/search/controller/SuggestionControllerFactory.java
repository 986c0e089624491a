package app.search.controller;

import android.app.Activity;

import app.tabs.TabsManager;

import com.drarilor.pocobrowser.search.suggestion.SuggestionController;

public final class SuggestionControllerFactory implements a0.a.a {
    public final a0.a.a<Activity> activityProvider;
    public final a0.a.a<TabsManager> repositoryProvider;

    public SuggestionControllerFactory(a0.a.a<Activity> activityProvider, a0.a.a<TabsManager> repositoryProvider) {
        this.activityProvider = activityProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Creates a new controller on each call; the Activity comes from the graph, so one
        // instance should not outlive its Activity.
        return new SuggestionController(this.activityProvider.get(), this.repositoryProvider.get());
    }
}
