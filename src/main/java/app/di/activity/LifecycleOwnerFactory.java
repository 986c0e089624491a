/*
 * Takes the activity from the injected provider and returns that same object, typed as a
 * LifecycleOwner through a cast, after a null check.
 */
package app.di.activity;

import android.app.Activity;

import javax.inject.Provider;

import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerFactory implements Provider {
	public final ActivityModule module;
	public final Provider<Activity> activityProvider;
	public LifecycleOwnerFactory(ActivityModule module, Provider<Activity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}
	@Override
	public Object get() {
		Activity activity = activityProvider.get();
		// Throws ClassCastException if the provided activity is not a LifecycleOwner.
		LifecycleOwner lifecycleOwner = (LifecycleOwner) activity;
		// Casting null succeeds in Java, so a null activity gets through the cast above and is
		// rejected only by this check.
		com.google.android.gms.common.internal.Preconditions.checkNotNull(lifecycleOwner, "Cannot return null from a non-@Nullable @Provides method");
		return lifecycleOwner;
	}
}
