/*
 * Builds the final bubble data from the freshly fetched website plus the icon and color the data
 * source returned. Every other field is copied from the original request held by the parent
 * mapper.
 */
package app.bubble.system

import app.tabs.BubbleData
import com.drarilor.pocobrowser.data.website.model.Website
import io.reactivex.functions.Function

internal class BubbleDataMapper(
    private val parent: WebsiteBubbleMapper,
    private val website: Website
) : Function<BubbleData, BubbleLoadData>
{
    override fun apply(bubbleData: BubbleData): BubbleLoadData
    {
        val data = parent.loadData

        return BubbleLoadData(
            website,
            data.incognito,
            data.initialNotification,
            data.invokeNotification,
            data.context,
            bubbleData.icon,
            bubbleData.color, data.position)
    }
}
