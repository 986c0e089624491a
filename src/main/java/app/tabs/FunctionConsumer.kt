package app.tabs

class FunctionConsumer<T>(val function: (T) -> Unit) : d0.r.b<T> {

    override fun b(v: T) {
        // Adapts a plain Kotlin function to the subscriber interface.
        function.invoke(v)
    }

}
