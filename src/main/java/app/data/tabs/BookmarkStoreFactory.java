/*
 * Builds a fresh BookmarkStore on every get call, reading the Application from its provider each
 * time and caching neither.
 */
package app.data.tabs;

import android.app.Application;
import javax.inject.Provider;

public final class BookmarkStoreFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public BookmarkStoreFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new BookmarkStore(applicationProvider.get());
	}
}
