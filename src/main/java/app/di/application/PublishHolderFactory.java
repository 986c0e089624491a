/*
 * Creates a new PublishHolder on every get() call, so two calls give two distinct holders unless
 * this provider is scoped or cached elsewhere.
 */
package app.di.application;

import javax.inject.Provider;

import app.core.PublishHolder;

public final class PublishHolderFactory implements Provider {
	public final ApplicationModule module;
	public PublishHolderFactory(ApplicationModule module) {
		this.module = module;
	}
	@Override
	public Object get() {
		PublishHolder holder = new PublishHolder();
		com.google.android.gms.common.internal.Preconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
		return holder;
	}
}
