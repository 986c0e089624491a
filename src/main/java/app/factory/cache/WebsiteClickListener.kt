package app.factory.cache

import android.view.View
import com.drarilor.pocobrowser.data.website.model.Website

internal class WebsiteClickListener(private val holder: WebsiteGridAdapter.WebsiteViewHolder, private val website: Website) : View.OnClickListener {
    /**
     * Uses the website captured at bind time, so a recycled holder gets a fresh listener on every
     * bind.
     */
    override fun onClick(v: View) {
        // mask 124 leaves the five flags at their default values
        q.b0.v_2.N1(holder.navigator, holder.itemView.context, website, false, false, false, false, false, 124, null)
    }

}
