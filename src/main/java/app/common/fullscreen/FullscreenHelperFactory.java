/*
 * Passes the ViewModel provider map from its one provider into a new FullscreenHelper on each
 * get().
 */
package app.common.fullscreen;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class FullscreenHelperFactory implements Provider {
	public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider;
	public FullscreenHelperFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelProvidersProvider) {
		this.viewModelProvidersProvider = viewModelProvidersProvider;
	}
	@Override
	public Object get() {
		return new FullscreenHelper(viewModelProvidersProvider.get());
	}
}
