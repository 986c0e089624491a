package app.websites

public class FunctionSubscriber(
    val callback: (Throwable) -> Unit
) : d0.r.b<Throwable> {

    override fun b(v: Throwable) {
        // Forwards each error unchanged to the supplied callback.
        callback(v)
    }

}
