package app.resources.storage

/**
 * The history repository.
 */
class Navigator
