package com.drarilor.pocobrowser.settings.browsingmode

import android.app.Application
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import app.settings.prefs.PreferenceState
import com.drarilor.pocobrowser.R

/**
 * The browsing modes, one row each, the one that the preferences hold marked. A tapped row tells
 * [modeListener] its mode.
 */
class BrowsingModeAdapter(val application: Application, val preferenceState: PreferenceState) :
    RecyclerView.Adapter<BrowsingModeAdapter.ModeHolder>() {

    /** Where websites open: the custom tab unless the web view or native bubbles are picked. */
    enum class Mode(val title: Int) {
        CUSTOM_TAB(R.string.custom_tab), WEB_VIEW(R.string.web_view), NATIVE_BUBBLES(R.string.native_bubbles)
    }

    /**
     * Null until the activity sets it; taps before then do nothing.
     */
    var modeListener: ((Mode) -> Unit)? = null

    /** The mode that the preferences hold. */
    fun current(): Mode = when {
        // Native bubbles is tested first, so it wins if both flags are set.
        preferenceState.nativeBubbles.get() -> Mode.NATIVE_BUBBLES
        preferenceState.useWebview.get() -> Mode.WEB_VIEW
        else -> Mode.CUSTOM_TAB
    }

    /**
     * One row per mode, in the enum's declaration order; reordering the constants reorders the
     * rows.
     */
    override fun getItemCount(): Int = Mode.values().size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeHolder = ModeHolder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView)

    override fun onBindViewHolder(holder: ModeHolder, position: Int) {
        val mode = Mode.values()[position]
        holder.row.setText(mode.title)
        // The mark follows the stored preferences, so a tap only shows once the listener has saved
        // the mode and rebound the rows.
        holder.row.isChecked = mode == current()
        holder.row.setOnClickListener { modeListener?.invoke(mode) }
    }

    class ModeHolder(val row: CheckedTextView) : RecyclerView.ViewHolder(row)
}
