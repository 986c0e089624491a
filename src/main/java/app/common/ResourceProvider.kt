package app.common

/**
 * What the graph provides as its application-wide resource: the app's event bus (PublishHolder).
 */
interface ResourceProvider
