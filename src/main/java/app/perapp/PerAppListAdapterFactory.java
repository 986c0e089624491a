/*
 * Builds a PerAppListAdapter on demand for dependency injection, pulling an Activity and a Glide
 * RequestManager from the two stored providers.
 */
package app.perapp;

import android.app.Activity;

import com.drarilor.pocobrowser.perapp.PerAppListAdapter;

public final class PerAppListAdapterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Activity> activityProvider;
    public final javax.inject.Provider<com.bumptech.glide.RequestManager> requestManagerProvider;

    public PerAppListAdapterFactory(javax.inject.Provider<Activity> activityProvider, javax.inject.Provider<com.bumptech.glide.RequestManager> requestManagerProvider) {
        this.activityProvider = activityProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public Object get() {
        // Each call asks both providers again and returns a new adapter, fetching the Activity
        // before the RequestManager.
        return new PerAppListAdapter(this.activityProvider.get(), this.requestManagerProvider.get());
    }
}
