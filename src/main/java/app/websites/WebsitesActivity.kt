package app.websites

/** The history screen, under the name this package's listeners give it. */
typealias WebsitesActivity = com.drarilor.pocobrowser.history.HistoryActivity
