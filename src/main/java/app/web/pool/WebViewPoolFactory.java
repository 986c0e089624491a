/*
 * Builds a WebViewPool from three providers. Every get() asks each provider again and constructs a
 * new pool, so repeated calls never return the same instance.
 */
package app.web.pool;

import android.app.Application;
import app.data.tabs.TabRepository;
import app.rx.schedulers.SchedulerProvider;
import javax.inject.Provider;

public final class WebViewPoolFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public final Provider<TabRepository> tabRepositoryProvider;
	public final Provider<SchedulerProvider> schedulerProviderProvider;
	public WebViewPoolFactory(Provider<Application> applicationProvider, Provider<TabRepository> tabRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
		this.applicationProvider = applicationProvider;
		this.tabRepositoryProvider = tabRepositoryProvider;
		this.schedulerProviderProvider = schedulerProviderProvider;
	}
	@Override
	public Object get() {
		// Arguments follow WebViewPool's constructor order: application, tab repository, scheduler
		// provider.
		return new WebViewPool(applicationProvider.get(), tabRepositoryProvider.get(), schedulerProviderProvider.get());
	}
}
