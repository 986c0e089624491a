package app.data.cookies.store;

import javax.inject.Provider;

public final class CookieStoreFactory implements Provider {
	@Override
	public Object get() {
		// Only the factory is shared, and each get() still builds a new CookieStore.
		return new CookieStore();
	}
	/**
	 * The factory takes no dependencies, so one instance of it serves the whole graph.
	 */
	public static final class InstanceHolder {
		public static final CookieStoreFactory INSTANCE = new CookieStoreFactory();
	}
}
