package com.drarilor.pocobrowser.home.epoxycontroller

import android.app.Application
import com.drarilor.pocobrowser.tabs.TabsManager

class HomeFeedController(val application: Application, val tabsManager: TabsManager)
