/*
 * Opens the tapped grid item's website in a tab via the holder's tabs manager, using the item
 * view's context.
 */
package app.factory.cache

import android.view.View
import app.extensions.openWebsite
import com.drarilor.pocobrowser.data.website.model.Website

internal class WebsiteClickListener(private val holder: WebsiteGridAdapter.WebsiteViewHolder, private val website: Website) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.tabsManager.openWebsite(holder.itemView.context, website)
    }

}
