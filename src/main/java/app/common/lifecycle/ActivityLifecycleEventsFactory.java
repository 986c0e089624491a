/*
 * Each get() returns a new ActivityLifecycleEvents bound to the LifecycleOwner its provider gives
 * at that moment; the factory keeps none.
 */
package app.common.lifecycle;

import androidx.lifecycle.LifecycleOwner;
import com.drarilor.pocobrowser.util.lifecycle.ActivityLifecycleEvents;
import javax.inject.Provider;

public final class ActivityLifecycleEventsFactory implements Provider {
	public final Provider<LifecycleOwner> lifecycleOwnerProvider;
	public ActivityLifecycleEventsFactory(Provider<LifecycleOwner> lifecycleOwnerProvider) {
		this.lifecycleOwnerProvider = lifecycleOwnerProvider;
	}
	@Override
	public Object get() {
		return new ActivityLifecycleEvents(lifecycleOwnerProvider.get());
	}
}
