/*
 * Produces a Glide request manager bound to the module's activity. get() delegates to a static
 * helper that can also be called directly with any ActivityModule.
 */
package app.di.activity;

import com.bumptech.glide.RequestManager;

import com.drarilor.pocobrowser.util.glide.GlideApp;
import com.drarilor.pocobrowser.util.glide.GlideRequests;

import javax.inject.Provider;

public final class GlideRequestsFactory implements Provider {
	public final ActivityModule module;
	public GlideRequestsFactory(ActivityModule module) {
		this.module = module;
	}
	@Override
	public Object get() {
		return provideRequests(module);
	}
	public static RequestManager provideRequests(ActivityModule instance) {
		// GlideApp.with ties image requests to this activity's lifecycle, so they are paused or
		// cleared as it stops or is destroyed.
		GlideRequests requests = GlideApp.with(instance.activity);
		com.google.android.gms.common.internal.Preconditions.checkNotNull(requests, "Cannot return null from a non-@Nullable @Provides method");
		return requests;
	}
}
