package app.factory.cache;

import app.navigation.Navigator;

public final class PageCacheFactory implements a0.a.a {
    public final a0.a.a<Navigator> provider;

    public PageCacheFactory(a0.a.a<Navigator> provider) {
        this.provider = provider;
    }

    @Override
    public Object get() {
        // Each call builds a new WebsitesViewModel; no instance is cached or shared.
        return new WebsitesViewModel(this.provider.get());
    }
}
