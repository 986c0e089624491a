/*
 * A ViewModel holding the application, preferences and website repository it is built with, and
 * nothing else.
 */
package app.browsing

import android.app.Application
import androidx.lifecycle.ViewModel
import app.settings.prefs.AppPreferences
import com.drarilor.pocobrowser.core.repository.WebsiteRepository

class TabsHelper(val application: Application, val preferences: AppPreferences, val websiteRepository: WebsiteRepository) : ViewModel()
