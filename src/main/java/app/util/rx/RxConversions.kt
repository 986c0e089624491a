package app.util.rx

import hu.akarnokd.rxjava.interop.RxJavaInterop
import io.reactivex.Flowable
import io.reactivex.SingleSource

/**
 * Hands streams between RxJava 1 and RxJava 2.
 */
object RxConversions {
    /**
     * An RxJava 1 observable as an RxJava 2 flowable, with the same values, error and completion.
     */
    @JvmStatic
    fun <T> toFlowable(observable: rx.Observable<T>): Flowable<T> = RxJavaInterop.toV2Flowable(observable)

    /** An RxJava 2 single as an RxJava 1 observable of its one value (or its error). */
    @JvmStatic
    fun <T> toObservable(single: SingleSource<T>): rx.Observable<T> = RxJavaInterop.toV1Single(single).toObservable()

    /** An RxJava 1 observable whose work runs on RxJava 1's io scheduler, its events on the main thread. */
    @JvmStatic
    fun <T> ioToMain(observable: rx.Observable<T>): rx.Observable<T> =
        observable.subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())

    /** An RxJava 2 single as an RxJava 1 single. */
    @JvmStatic
    fun <T> toSingle(single: SingleSource<T>): rx.Single<T> = RxJavaInterop.toV1Single(single)
}
