/*
 * Queues bubble requests and shows each one twice. enqueueBubble pushes a BubbleLoadData into a
 * relay. The subscription first shows the bubble as given. After a one-second delay,
 * BubbleFetchMapper fetches the website and adds icon and color, and the result is shown again.
 */
package app.bubble.system

import android.annotation.SuppressLint
import android.content.Context
import app.bubble.BubbleSink
import com.drarilor.pocobrowser.core.repository.WebsiteRepository
import app.rx.schedulers.SchedulerProvider
import app.tabs.BubbleDataSource
import com.drarilor.pocobrowser.data.website.model.Website
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@SuppressLint("CheckResult")
class BubbleController(
    internal val schedulers: SchedulerProvider,
    internal val repository: WebsiteRepository,
    private val notifier: BubbleNotificationUtil,
    internal val dataSource: BubbleDataSource
) : BubbleSink
{
    private val loadQueue = PublishRelay.create<BubbleLoadData>()

    init {
        // BUFFER keeps every request, with no bound, while downstream lags. flatMap handles
        // requests concurrently, so bubbles for different websites may appear out of enqueue
        // order.
        loadQueue.toFlowable(BackpressureStrategy.BUFFER)
            .observeOn(schedulers.computation())
            .flatMap { loadData ->
                notifier.showBubbles(loadData)
                    .delay(BUBBLE_SHOW_ON_DELAY, TimeUnit.SECONDS, schedulers.computation())
                    .toFlowable()
                    .flatMap(BubbleFetchMapper(this))
                    .flatMapSingle(notifier::showBubbles)
            }
            .subscribeBy(onError = Timber::e)
    }

    override fun enqueueBubble(
        website: Website,
        incognito: Boolean,
        initialNotification: Boolean,
        invokeNotification: Boolean,
        context: Context,
        position: Int
    )
    {
        // Only a weak reference to the context is queued, so a pending request does not by itself
        // keep the context alive.
        val data = BubbleLoadData(
            website,
            incognito,
            initialNotification,
            invokeNotification,
            WeakReference(context),
            position = position)

        loadQueue.accept(data)
    }

    companion object
    {
        /**
         * Delay in seconds between the first showBubbles call and loading the website data.
         */
        const val BUBBLE_SHOW_ON_DELAY = 1L
    }
}
