package app.factory.cache;

import com.drarilor.pocobrowser.tabs.TabsManager;

public final class ReaderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<TabsManager> provider;

    public ReaderFactory(javax.inject.Provider<TabsManager> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new adapter from the current TabsManager supplied by the provider.
        return new WebsiteGridAdapter(this.provider.get());
    }
}
