package app.factory.cache;

import app.tabs.TabsManager;

public final class ReaderFactory implements a0.a.a {
    public final a0.a.a<TabsManager> provider;

    public ReaderFactory(a0.a.a<TabsManager> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new adapter from the current TabsManager supplied by the provider.
        return new WebsiteGridAdapter(this.provider.get());
    }
}
