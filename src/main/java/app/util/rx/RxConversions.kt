package app.util.rx

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Flowable

/**
 * Hands RxJava 1 streams on to RxJava 2.
 */
object RxConversions {
    @JvmStatic
    fun <T> toFlowable(observable: rx.Observable<T>): Flowable<T> = RxJavaInterop.toV2Flowable(observable)
}
