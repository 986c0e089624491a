package com.drarilor.pocobrowser.browsing.providerselection

import android.app.Activity
import com.bumptech.glide.RequestManager

class ProvidersAdapter(val activity: Activity, val requestManager: RequestManager)
