/*
 * Holds a theme provider, colour scheme and font manager; it has no methods.
 */
package app.browsing.theme

class PaletteCache(val themeProvider: ThemeProvider, val colorScheme: ColorScheme, val fontManager: FontManager)
