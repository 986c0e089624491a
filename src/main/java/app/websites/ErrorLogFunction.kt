package app.websites

class ErrorLogFunction :
    Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        // Errors are logged only and not rethrown.
        e0.a.a.d.c(throwable)
    }

    companion object {
        val INSTANCE = ErrorLogFunction()
    }
}
