/*
 * Supplies ViewModelFactory instances: each get() reads the current creator map from
 * creatorsProvider and wraps it in a new factory, so calls never share one factory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactoryFactory implements Provider {
	public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;
	public ViewModelFactoryFactory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
		this.creatorsProvider = creatorsProvider;
	}
	@Override
	public Object get() {
		return new ViewModelFactory(creatorsProvider.get());
	}
}
