package app.resources

/**
 * The state of one lookup: still loading, its value, or the failure it ended in.
 */
sealed class Result<out T> {
    /**
     * Not a data class, so two separate loading instances are never equal.
     */
    class ResultLoading<T> : Result<T>()

    data class ResultSuccess<T>(val data: T) : Result<T>()

    data class ResultError<T>(val error: Throwable) : Result<T>()
}
