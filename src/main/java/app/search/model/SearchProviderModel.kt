package app.search.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.ViewIds
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.drarilor.pocobrowser.util.glide.GlideApp

/**
 * A search provider row: its icon and name; a click selects it.
 */
abstract class SearchProviderModel : EpoxyModelWithHolder<SearchProviderModel.Holder>() {
    @JvmField var searchProvider: SearchProvider? = null
    @JvmField var onClick: View.OnClickListener? = null

    override fun bind(holder: Holder) {
        // With no provider set, the row keeps whatever the recycled view showed last.
        val provider = searchProvider ?: return
        holder.name.text = provider.name
        GlideApp.with(holder.icon).load(provider.iconUri).into(holder.icon)
        holder.itemView.setOnClickListener(onClick)
    }

    class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var icon: ImageView
        lateinit var name: TextView

        /**
         * Looks the views up once, when the holder is created, so bind does no searching.
         */
        override fun bindView(itemView: View) {
            this.itemView = itemView
            icon = itemView.findViewById(ViewIds.searchProviderIcon)
            name = itemView.findViewById(ViewIds.searchProviderName)
        }

        /** Drops the click listener and the icon load when the model lets go of the view. */
        fun clear() {
            // Clearing the Glide request stops a late icon load from landing on a reused row.
            itemView.setOnClickListener(null)
            GlideApp.with(icon).clear(icon)
        }
    }
}
