/*
 * Replaces whatever value it receives with a stream that polls every 750 ms, drops repeated
 * results, maps each one, and delivers it on the observer's scheduler within its lifecycle.
 */
package app.di

import com.drarilor.pocobrowser.home.TabsLifecycleObserver
import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

class TabsStreamMapper<T, R>(val observer: TabsLifecycleObserver) : Function<Any, Any> {

    /**
     * If a new tick arrives before the previous Single finishes, switchMapSingle disposes that
     * Single.
     */
    override fun apply(value: Any): Any = Observable.interval(750, TimeUnit.MILLISECONDS)
            .switchMapSingle(TabsIntervalMapper(this))
            .distinctUntilChanged()
            .map(TabsUpdateMapper(this))
            .observeOn(observer.scheduler)
            .compose(observer.lifecycleEvents.lifecycleTransformer())
}
