/*
 * Returns whatever AppConfig the injected config provider yields, after a null check.
 */
package app.di.application;

import javax.inject.Provider;

import app.core.config.AppConfig;

public final class NotificationManagerFactory implements Provider {
	public final ApplicationModule module;
	public final Provider<AppConfig> configProvider;
	public NotificationManagerFactory(ApplicationModule module, Provider<AppConfig> configProvider) {
		this.module = module;
		this.configProvider = configProvider;
	}
	@Override
	public Object get() {
		// Creation is left entirely to configProvider, so whether callers share one AppConfig
		// depends on how that provider is scoped.
		AppConfig config = configProvider.get();
		com.google.android.gms.common.internal.Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
		return config;
	}
}
