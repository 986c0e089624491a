package com.drarilor.pocobrowser.perapp

import android.app.Activity
import com.bumptech.glide.RequestManager

class PerAppListAdapter(val activity: Activity, val requestManager: RequestManager)
