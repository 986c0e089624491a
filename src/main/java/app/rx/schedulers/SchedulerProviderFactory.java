package app.rx.schedulers;

import javax.inject.Provider;

public final class SchedulerProviderFactory implements Provider {
	@Override
	public Object get() {
		// Each call builds a new AndroidSchedulerProvider; the factory keeps none.
		return new AndroidSchedulerProvider();
	}
	/**
	 * The factory takes no dependencies, so one instance of it serves the whole graph.
	 */
	public static final class InstanceHolder {
		public static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();
	}
}
