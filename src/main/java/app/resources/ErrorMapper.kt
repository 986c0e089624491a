package app.resources

import rx.functions.Func1

/**
 * Turns the failure of a lookup into an error result, so the stream goes on.
 */
class ErrorMapper : Func1<Throwable, Result<Nothing>> {
    override fun call(error: Throwable): Result<Nothing> = Result.ResultError(error)

    companion object {
        // Holds no state, so one shared instance serves every stream.
        val INSTANCE: ErrorMapper = ErrorMapper()
    }
}
