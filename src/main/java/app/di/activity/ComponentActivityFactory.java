package app.di.activity;

import android.app.Activity;

import javax.inject.Provider;

import q.q.k;

public final class ComponentActivityFactory implements Provider {
	public final ActivityModule module;
	public final Provider<Activity> activityProvider;
	public ComponentActivityFactory(ActivityModule module, Provider<Activity> activityProvider) {
		this.module = module;
		this.activityProvider = activityProvider;
	}
	@Override
	public Object get() {
		// Resolves the activity through the provider rather than the module, so whatever that
		// provider yields is used.
		Activity activity = activityProvider.get();
		// Throws ClassCastException if the provided activity is not a k.
		k componentActivity = (k) activity;
		c.j.b.a.d.l.l.a.l(componentActivity, "Cannot return null from a non-@Nullable @Provides method");
		return componentActivity;
	}
}
