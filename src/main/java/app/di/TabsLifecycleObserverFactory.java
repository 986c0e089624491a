package app.di;

import com.drarilor.pocobrowser.core.repository.WebsiteRepository;
import com.drarilor.pocobrowser.home.TabsLifecycleObserver;
import com.drarilor.pocobrowser.tabs.TabsManager;

import javax.inject.Provider;

import app.rx.schedulers.SchedulerProvider;

/**
 * Each get() builds a new TabsLifecycleObserver from freshly resolved dependencies; nothing is
 * cached.
 */
public final class TabsLifecycleObserverFactory implements Provider {

    public final Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwnerProvider;
    public final Provider<TabsManager> tabsManagerProvider;
    public final Provider<SchedulerProvider> sessionProvider;
    public final Provider<WebsiteRepository> tabsPresenterProvider;

    public TabsLifecycleObserverFactory(Provider<androidx.lifecycle.LifecycleOwner> lifecycleOwnerProvider, Provider<TabsManager> tabsManagerProvider, Provider<SchedulerProvider> sessionProvider, Provider<WebsiteRepository> tabsPresenterProvider) {
        this.lifecycleOwnerProvider = lifecycleOwnerProvider;
        this.tabsManagerProvider = tabsManagerProvider;
        this.sessionProvider = sessionProvider;
        this.tabsPresenterProvider = tabsPresenterProvider;
    }

    /**
     * Argument order must match the TabsLifecycleObserver constructor: lifecycle owner, tabs
     * manager, scheduler provider, website repository.
     */
    @Override
    public Object get() {
        return new TabsLifecycleObserver(this.lifecycleOwnerProvider.get(), this.tabsManagerProvider.get(), this.sessionProvider.get(), this.tabsPresenterProvider.get());
    }
}
