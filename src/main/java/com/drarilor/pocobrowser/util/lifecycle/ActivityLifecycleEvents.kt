package com.drarilor.pocobrowser.util.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.ObservableTransformer
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * An activity's lifecycle as a stream: its events, the scheduler its streams deliver on, and a
 * transformer that ends a stream when the activity is destroyed.
 */
class ActivityLifecycleEvents(lifecycleOwner: LifecycleOwner) {

    /**
     * A behaviour relay replays its latest event to new subscribers, so a late subscriber still
     * sees the current state.
     */
    val events: BehaviorRelay<Lifecycle.Event> = BehaviorRelay.create()

    val scheduler: Scheduler = AndroidSchedulers.mainThread()

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event -> events.accept(event) })
    }

    /**
     * Ends the stream on ON_DESTROY; since the relay replays, a stream started after destruction
     * ends at once.
     */
    fun <T> lifecycleTransformer(): ObservableTransformer<T, T> = ObservableTransformer { upstream ->
        upstream.takeUntil(events.filter { it == Lifecycle.Event.ON_DESTROY })
    }
}
