package app.appicon

/** packageName, known as the model for the [AppIconFetcher] */
class AppIconModel(val packageName: String)
