/*
 * Epoxy model that binds a CustomTabProviderInfo into a container layout. It loads the icon with
 * Glide and shows a web icon as placeholder, then fills in the formatted description. The reason
 * appears only when its resource id is nonzero, and the change button only when changes are
 * allowed. Clicking the button opens the provider selection screen. The holder caches view lookups
 * by id so that repeated binds skip findViewById.
 */
package app.di.model

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.BaseContainerHolder
import app.ui.base.ContainerViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.drarilor.pocobrowser.R
import com.drarilor.pocobrowser.browsing.providerselection.ProviderSelectionActivity
import com.drarilor.pocobrowser.util.glide.GlideApp
import com.mikepenz.community_material_typeface_library.CommunityMaterial
import com.mikepenz.iconics.IconicsDrawable
import util.text.TextUtil

abstract class ProviderModel : BaseContainerHolder<ProviderModel.ProviderHolder>() {

    class ProviderHolder : ContainerViewHolder() {
        var viewCache: HashMap<Int, View?>? = null

        /**
         * Empties the cache so that later lookups search the current container again.
         */
        override fun clearFindViewByIdCache() {
            viewCache?.clear()
        }

        // Looks up a view of the container once and keeps it for later calls
        fun findCachedViewById(id: Int): View? {
            if (viewCache == null) {
                viewCache = HashMap()
            }
            var view = viewCache!![id]
            // A null entry covers both an id never looked up and an id findViewById did not find,
            // so views that are missing are searched for again on each call.
            if (view == null) {
                val container: View? = containerView
                // With no container bound, the lookup returns null and caches nothing.
                if (container == null) {
                    return null
                }
                view = container.findViewById<View>(id)
                viewCache!![id] = view
            }
            return view
        }
    }

    /**
     * As an Epoxy attribute, this value takes part in the model comparison that decides whether
     * Epoxy rebinds the view.
     */
    @EpoxyAttribute
    lateinit var providerInfo: CustomTabProviderInfo

    override fun bind(holder: ProviderHolder) = with(holder) {
        // Loading into the same ImageView replaces any earlier Glide request on it, so a recycled
        // view does not keep a stale icon.
        GlideApp.with(findCachedViewById(R.id.providerIcon) as ImageView)
                .load(providerInfo.iconUri)
                .placeholder(IconicsDrawable((findCachedViewById(R.id.providerIcon) as ImageView).context)
                        .icon(CommunityMaterial.Icon.cmd_web).colorRes(R.color.primary).sizeDp(36))
                .into(findCachedViewById(R.id.providerIcon) as ImageView)
        val providerDescription = findCachedViewById(R.id.providerDescription) as TextView
        providerDescription.text = TextUtil.formatText(TextUtil.resolveText(providerDescription.context, providerInfo.providerDescription))
        // Requires a non-null providerReason. A resId of 0 counts as no reason and hides the
        // reason view.
        if (providerInfo.providerReason!!.resId != 0) {
            val providerReason = findCachedViewById(R.id.providerReason) as TextView
            providerReason.visibility = View.VISIBLE
            providerReason.text = TextUtil.resolveText(providerReason.context, providerInfo.providerReason)
        } else (findCachedViewById(R.id.providerReason) as TextView).visibility = View.GONE
        val providerChangeButton = findCachedViewById(R.id.providerChangeButton) as TextView
        providerChangeButton.visibility = if (providerInfo.allowChange) View.VISIBLE else View.GONE
        // Each bind sets a new listener, which replaces the one left on a recycled view.
        providerChangeButton.setOnClickListener(
                ProviderChangeListener(providerChangeButton)
        )
    }

    // Opens the provider selection screen
    class ProviderChangeListener(val button: TextView) : View.OnClickListener {
        override fun onClick(view: View?) {
            // Starts the activity with the button's own context, so the nullable view argument is
            // never used.
            button.context.startActivity(Intent(button.context, ProviderSelectionActivity::class.java))
        }
    }
}
