package app.resources

import rx.functions.Func1

/**
 * Wraps a looked-up value as a success result.
 */
class ResultMapper : Func1<Any, Result<Any>> {
    override fun call(value: Any): Result<Any> = Result.ResultSuccess(value)

    companion object {
        // Holds no state, so one shared instance serves every stream.
        val INSTANCE: ResultMapper = ResultMapper()
    }
}
