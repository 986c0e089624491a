/*
 * Models a loaded value as idle, loading, succeeded or failed, with data exposing whatever value
 * each state carries and null for Idle.
 */
package app.state

sealed class Resource<out T> {
    open val data: T? get() = null

    class Idle<T>() : Resource<T>()

    data class Loading<T> @JvmOverloads constructor(val initialValue: T? = null) : Resource<T>() {
        override val data: T? get() = initialValue
    }

    data class Success<T>(override val data: T?) : Resource<T>()

    data class Error<T>(val initialValue: T?, val throwable: Throwable?) : Resource<T>() {
        override val data: T? get() = initialValue
    }
}
