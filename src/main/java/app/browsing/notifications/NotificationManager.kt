package app.browsing.notifications

/**
 * What the graph hands the download manager for its notifications: the app's configuration
 * (AppConfig).
 */
interface NotificationManager
