package com.drarilor.pocobrowser.settings.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.preference.Preference

/** A preference that stores a colour (an ARGB int under its key). */
open class ColorPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    Preference(context, attrs) {

    /** The stored colour as `#RRGGBB` (black while none is stored). */
    val colorSummary: String
        get() = String.format("#%06X", 0xFFFFFF and getPersistedInt(Color.BLACK))
}
