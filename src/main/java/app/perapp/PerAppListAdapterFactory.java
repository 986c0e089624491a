package app.perapp;

import android.app.Activity;

import com.drarilor.pocobrowser.perapp.PerAppListAdapter;

public final class PerAppListAdapterFactory implements a0.a.a {
    public final a0.a.a<Activity> activityProvider;
    public final a0.a.a<c.f.a.j> modelProvider;

    public PerAppListAdapterFactory(a0.a.a<Activity> activityProvider, a0.a.a<c.f.a.j> modelProvider) {
        this.activityProvider = activityProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        // Both providers are queried on every call, so each adapter gets whatever Activity and
        // model the graph supplies at that moment.
        return new PerAppListAdapter(this.activityProvider.get(), this.modelProvider.get());
    }
}
