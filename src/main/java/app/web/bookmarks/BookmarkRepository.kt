package app.web.bookmarks

/**
 * What the graph provides as its application-wide repository: the search providers
 * (SearchProviders).
 */
interface BookmarkRepository
