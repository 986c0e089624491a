/*
 * Fetches the website by URL on the io scheduler, then switches to computation to turn it into
 * enriched bubble data.
 */
package app.bubble.system

import app.util.rx.RxConversions
import io.reactivex.Flowable

internal class BubbleFetchMapper(val controller: BubbleController) :
    io.reactivex.functions.Function<BubbleLoadData, Flowable<BubbleLoadData>>
{
    override fun apply(loadData: BubbleLoadData): Flowable<BubbleLoadData>
    {
        // Any fetch or enrichment error yields the unchanged request instead, so the second
        // showBubbles still runs.
        return RxConversions.toFlowable(controller.repository.fetch(loadData.website.url))
            .subscribeOn(controller.schedulers.io())
            .observeOn(controller.schedulers.computation())
            .flatMapSingle(WebsiteBubbleMapper(this, loadData))
            .onErrorReturnItem(loadData)
    }
}
