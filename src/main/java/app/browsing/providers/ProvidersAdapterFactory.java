/*
 * Makes a new ProvidersAdapter on each get(), passing the activity and the Glide RequestManager
 * its two providers return.
 */
package app.browsing.providers;

import android.app.Activity;
import com.bumptech.glide.RequestManager;
import com.drarilor.pocobrowser.browsing.providerselection.ProvidersAdapter;
import javax.inject.Provider;

public final class ProvidersAdapterFactory implements Provider {
	public final Provider<Activity> activityProvider;
	public final Provider<RequestManager> requestManagerProvider;
	public ProvidersAdapterFactory(Provider<Activity> activityProvider, Provider<RequestManager> requestManagerProvider) {
		this.activityProvider = activityProvider;
		this.requestManagerProvider = requestManagerProvider;
	}
	@Override
	public Object get() {
		// Both providers are queried on every call, so each adapter gets whatever they hand out
		// then.
		return new ProvidersAdapter(activityProvider.get(), requestManagerProvider.get());
	}
}
