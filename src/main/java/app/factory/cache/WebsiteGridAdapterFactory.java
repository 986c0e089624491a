/*
 * Creates a WebsiteGridAdapter bound to the TabsManager its provider returns. Each get call
 * constructs another adapter and keeps no reference to it.
 */
package app.factory.cache;

import com.drarilor.pocobrowser.tabs.TabsManager;

public final class WebsiteGridAdapterFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TabsManager> tabsManagerProvider;

    public WebsiteGridAdapterFactory(javax.inject.Provider<TabsManager> tabsManagerProvider) {
        this.tabsManagerProvider = tabsManagerProvider;
    }

    @Override
    public Object get() {
        return new WebsiteGridAdapter(this.tabsManagerProvider.get());
    }
}
