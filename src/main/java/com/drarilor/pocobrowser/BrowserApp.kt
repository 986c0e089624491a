package com.drarilor.pocobrowser

import android.app.Application
import app.di.application.AppComponent
import app.di.application.AppComponentImpl
import app.di.application.ApplicationModule
import app.image.GlideImageLoader
import com.mikepenz.materialdrawer.util.DrawerImageLoader

/**
 * The app's start: builds the application-wide object graph that activities, receivers and jobs
 * take their dependencies from.
 */
class BrowserApp : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Preferences are in place before the component is built, so nothing injected reads them
        // unset.
        app.core.UserSettings.preferences = app.settings.prefs.AppPreferences.get(this)
        // The component is set only here, so reading appComponent before onCreate throws.
        appComponent = AppComponentImpl.builder().module(ApplicationModule(this)).build()
        // The drawer's images, local ones too, load through Glide.
        DrawerImageLoader.init(GlideImageLoader()).withHandleAllUris(true)
    }
}
