package app.util.rx

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Where RxJava 1 streams run.
 */
object RxSchedulers {
    /** Runs the stream's work on the io pool and hands its events to the main thread. */
    @JvmStatic
    fun <T> ioToMain(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
