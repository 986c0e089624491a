/*
 * Loads bubble data for a fetched website from the data source. It maps that data, together with
 * the original request in loadData, into enriched BubbleLoadData.
 */
package app.bubble.system

import com.drarilor.pocobrowser.data.website.model.Website
import io.reactivex.Single

internal class WebsiteBubbleMapper(
    private val parent: BubbleFetchMapper,
    val loadData: BubbleLoadData
) : io.reactivex.functions.Function<Website, Single<BubbleLoadData>>
{
    override fun apply(website: Website): Single<BubbleLoadData>
    {
        return parent.controller.dataSource.load(website)
            .map(BubbleDataMapper(this, website))
    }
}
