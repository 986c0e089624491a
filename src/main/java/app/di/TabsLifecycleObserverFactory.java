/*
 * Builds a new TabsLifecycleObserver on each get() call from a lifecycle owner, a tabs manager, a
 * scheduler provider and a website repository. Each comes from one of the four providers held in
 * its fields. The providers are kept as given and resolved only inside get(), so no value is
 * cached between calls.
 */
package app.di;

import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import com.drarilor.pocobrowser.home.TabsLifecycleObserver;
import com.drarilor.pocobrowser.tabs.TabsManager;

import javax.inject.Provider;

import app.rx.schedulers.SchedulerProvider;

public final class TabsLifecycleObserverFactory implements Provider {

    public final Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwnerProvider;
    public final Provider<TabsManager> tabsManagerProvider;
    public final Provider<SchedulerProvider> schedulerProviderProvider;
    public final Provider<WebsiteRepository> websiteRepositoryProvider;

    public TabsLifecycleObserverFactory(Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwnerProvider, Provider<TabsManager> tabsManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<WebsiteRepository> websiteRepositoryProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.tabsManagerProvider = tabsManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.websiteRepositoryProvider = websiteRepositoryProvider;
    }

    @Override
    public Object get() {
        // Arguments follow the observer constructor's order, and get() returns a plain Object
        // because the class implements the raw Provider type.
        return new TabsLifecycleObserver(this.lifecycleOwnerProvider.get(), this.tabsManagerProvider.get(), this.schedulerProviderProvider.get(), this.websiteRepositoryProvider.get());
    }
}
