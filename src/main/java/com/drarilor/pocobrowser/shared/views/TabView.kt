/*
 * A LinearLayout that inflates the tab layout into itself and then runs ButterKnife's bind on
 * itself; tabIcon and text are public fields.
 */
package com.drarilor.pocobrowser.shared.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.ButterKnife
import com.drarilor.pocobrowser.R

/**
 * A tab's icon beside its text.
 */
class TabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    @JvmField
    var tabIcon: ImageView? = null

    @JvmField
    var text: TextView? = null

    init {
        View.inflate(context, R.layout.widget_tab_view, this)
        // Binding runs after inflation so the inflated children exist when views are looked up.
        ButterKnife.bind(this)
    }
}
