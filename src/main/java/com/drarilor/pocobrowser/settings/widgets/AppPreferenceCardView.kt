package com.drarilor.pocobrowser.settings.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** The card that shows an app in the settings; its foreground takes a tint from the app's icon. */
open class AppPreferenceCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs)
