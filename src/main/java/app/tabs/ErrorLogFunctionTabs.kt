package app.tabs

class ErrorLogFunctionTabs : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // Errors from the task description chain are logged only.
        e0.a.a.d.c(throwable)
    }

    companion object {
        val INSTANCE: ErrorLogFunctionTabs = ErrorLogFunctionTabs()
    }
}
