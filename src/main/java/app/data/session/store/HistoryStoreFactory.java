/*
 * Each get call builds a new HistoryStore over the provided Application, and observers added to
 * one store never run for changes made through another.
 */
package app.data.session.store;

import android.app.Application;
import javax.inject.Provider;

public final class HistoryStoreFactory implements Provider {
	public final Provider<Application> applicationProvider;
	public HistoryStoreFactory(Provider<Application> applicationProvider) {
		this.applicationProvider = applicationProvider;
	}
	@Override
	public Object get() {
		return new HistoryStore(applicationProvider.get());
	}
}
