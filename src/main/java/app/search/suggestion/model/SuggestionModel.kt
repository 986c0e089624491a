/*
 * An Epoxy row model for a search suggestion. bind picks the icon by the item's type, bolds the
 * query inside the title, shows the subtitle only when it has text, and then attaches both
 * listeners. Holder looks up the views once in bindView, and its clear detaches the listeners.
 */
package app.search.suggestion.model

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.resources.ViewIds
import app.search.suggestion.SuggestionItem
import app.search.suggestion.SuggestionType
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * A suggestion row: the icon of its type, its title with the query in bold, and its subtitle when
 * it has one.
 */
abstract class SuggestionModel : EpoxyModelWithHolder<SuggestionModel.Holder>() {
    /**
     * With no item set, bind returns before touching the holder, so the row keeps whatever it
     * showed last.
     */
    @JvmField var suggestionItem: SuggestionItem? = null
    @JvmField var copyIcon: Drawable? = null
    @JvmField var historyIcon: Drawable? = null
    @JvmField var searchIcon: Drawable? = null
    @JvmField var onClickListener: View.OnClickListener? = null
    @JvmField var onLongClickListener: View.OnLongClickListener? = null
    @JvmField var query: String? = null

    override fun bind(holder: Holder) {
        val item = suggestionItem ?: return
        // A type whose icon field was never set gets a null drawable, which empties the ImageView.
        holder.icon.setImageDrawable(when (item.type) {
            SuggestionType.COPY -> copyIcon
            SuggestionType.HISTORY -> historyIcon
            SuggestionType.GOOGLE -> searchIcon
        })
        // A null title or query becomes empty, and an empty query leaves the title unstyled.
        holder.title.text = highlight(item.title.orEmpty(), query.orEmpty())
        holder.subTitle.text = item.subTitle
        // GONE, not INVISIBLE, so an empty subtitle takes no space in the layout.
        holder.subTitle.visibility = if (item.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.itemView.setOnClickListener(onClickListener)
        holder.itemView.setOnLongClickListener(onLongClickListener)
    }

    /** [text] with its first match of [query], ignoring case, in bold. */
    private fun highlight(text: String, query: String): CharSequence {
        // The query is trimmed before matching. For example, text "GitHub" with query " hub "
        // gives start 3 and bolds characters 3 to 6.
        val start = if (query.isBlank()) -1 else text.indexOf(query.trim(), ignoreCase = true)
        if (start < 0) return text
        return SpannableString(text).apply {
            // The end uses the trimmed length, to match the string that was searched for.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the bold.
            setSpan(StyleSpan(Typeface.BOLD), start, start + query.trim().length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var itemView: View
        lateinit var icon: ImageView
        lateinit var title: TextView
        lateinit var subTitle: TextView

        override fun bindView(itemView: View) {
            this.itemView = itemView
            icon = itemView.findViewById(ViewIds.suggestionIcon)
            title = itemView.findViewById(ViewIds.suggestionsText)
            subTitle = itemView.findViewById(ViewIds.suggestionsSubTitle)
        }

        /** Drops the row's listeners when the model lets go of the view. */
        fun clear() {
            itemView.setOnClickListener(null)
            itemView.setOnLongClickListener(null)
        }
    }
}
