/*
 * Hands out the activity held by an ActivityModule, failing the null check instead of returning
 * null when the module's field is unset.
 */
package app.di.activity;

import android.app.Activity;

import javax.inject.Provider;

public final class ActivityFactory implements Provider {
	public final ActivityModule module;
	public ActivityFactory(ActivityModule module) {
		this.module = module;
	}
	@Override
	public Object get() {
		// The field is read on each call, so a later reassignment of module.activity is picked up.
		Activity activity = module.activity;
		com.google.android.gms.common.internal.Preconditions.checkNotNull(activity, "Cannot return null from a non-@Nullable @Provides method");
		return activity;
	}
}
