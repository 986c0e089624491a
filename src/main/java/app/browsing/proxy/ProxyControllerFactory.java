package app.browsing.proxy;

import app.data.cookies.CookieManager;
import app.web.bookmarks.BookmarkRepository;
import javax.inject.Provider;

public final class ProxyControllerFactory implements Provider {
	public final Provider<CookieManager> cookieManagerProvider;
	public final Provider<BookmarkRepository> bookmarkRepositoryProvider;
	public ProxyControllerFactory(Provider<CookieManager> cookieManagerProvider, Provider<BookmarkRepository> bookmarkRepositoryProvider) {
		this.cookieManagerProvider = cookieManagerProvider;
		this.bookmarkRepositoryProvider = bookmarkRepositoryProvider;
	}
	@Override
	public Object get() {
		return new ProxyController(cookieManagerProvider.get(), bookmarkRepositoryProvider.get());
	}
}
