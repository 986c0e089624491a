package app.di

import com.drarilor.pocobrowser.home.TabsLifecycleObserver
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import java.util.concurrent.TimeUnit

class TabsStreamMapper<T, R>(val observer: TabsLifecycleObserver) : Function<Any, Any> {

    /**
     * Polls every 750 ms and maps each tick through TabsIntervalMapper; distinctUntilChanged drops
     * repeated results, and the lifecycle transformer ends the stream with the observer's
     * lifecycle.
     */
    override fun apply(value: Any): Any = io.reactivex.internal.operators.observable.l(
            Observable.interval(750, TimeUnit.MILLISECONDS), TabsIntervalMapper(this), false)
            .r(w.a.a.a.e(ObjectHelper.requireNonNull(observer.tabsSource.observeTabs(), "source is null")).e())
            .distinctUntilChanged()
            .v(TabsUpdateMapper(this))
            .w(observer.scheduler)
            .j(observer.lifecycleProvider.lifecycleTransformer())
}
