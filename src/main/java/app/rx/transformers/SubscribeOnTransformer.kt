/*
 * Moves a stream's subscription onto one scheduler and its downstream signals onto another, for
 * Flowable and Observable through the transformer interfaces and for Completable through a
 * separate method.
 */
package app.rx.transformers

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import org.reactivestreams.Publisher

class SubscribeOnTransformer<T>(private val upstreamScheduler: Scheduler, private val downstreamScheduler: Scheduler) :
    FlowableTransformer<T, T>, ObservableTransformer<T, T> {

    override fun apply(upstream: Flowable<T>): Publisher<T> {
        // subscribeOn decides where subscription and upstream work happen, while observeOn
        // switches every later signal, including errors and completion, to downstreamScheduler.
        return upstream.subscribeOn(upstreamScheduler).observeOn(downstreamScheduler)
    }

    override fun apply(upstream: Observable<T>): ObservableSource<T> {
        return upstream.subscribeOn(upstreamScheduler).observeOn(downstreamScheduler)
    }

    fun applyToCompletable(upstream: Completable): CompletableSource {
        return upstream.subscribeOn(upstreamScheduler).observeOn(downstreamScheduler)
    }
}
