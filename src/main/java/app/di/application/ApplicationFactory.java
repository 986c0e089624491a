/*
 * Returns the application stored in the ApplicationModule, rejecting a null field through the null
 * check. Nothing is created or cached, so each call yields the module's current value.
 */
package app.di.application;

import android.app.Application;

import javax.inject.Provider;

public final class ApplicationFactory implements Provider {
	public final ApplicationModule module;
	public ApplicationFactory(ApplicationModule module) {
		this.module = module;
	}
	@Override
	public Object get() {
		Application application = module.application;
		com.google.android.gms.common.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
		return application;
	}
}
