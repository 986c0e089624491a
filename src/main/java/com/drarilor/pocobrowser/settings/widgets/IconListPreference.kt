package com.drarilor.pocobrowser.settings.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference

/** A list preference shown with an icon, which its settings screen sets. */
open class IconListPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ListPreference(context, attrs)
