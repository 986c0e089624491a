/*
 * Assembles a new PaletteCache on each get() from a ThemeProvider, ColorScheme and FontManager
 * taken from its three providers.
 */
package app.browsing.theme;

import javax.inject.Provider;

public final class PaletteCacheFactory implements Provider {
	public final Provider<ThemeProvider> themeProviderProvider;
	public final Provider<ColorScheme> colorSchemeProvider;
	public final Provider<FontManager> fontManagerProvider;
	public PaletteCacheFactory(Provider<ThemeProvider> themeProviderProvider, Provider<ColorScheme> colorSchemeProvider, Provider<FontManager> fontManagerProvider) {
		this.themeProviderProvider = themeProviderProvider;
		this.colorSchemeProvider = colorSchemeProvider;
		this.fontManagerProvider = fontManagerProvider;
	}
	@Override
	public Object get() {
		// Whether PaletteCaches share those three objects depends only on what the providers
		// return; this factory adds no sharing.
		return new PaletteCache(themeProviderProvider.get(), colorSchemeProvider.get(), fontManagerProvider.get());
	}
}
