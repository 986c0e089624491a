/*
 * Decides which foreground package names count as the current app and keeps the last two seen.
 * trackPackage updates two fields under different rules: lastPackage skips only "android" and this
 * app's own package, while currentPackage also skips anything isTrackablePackage rejects. So a
 * launcher package becomes lastPackage but never currentPackage.
 */
package app.packages

import android.app.Application
import android.text.TextUtils
import app.settings.prefs.AppPreferences

class PackageTracker(val application: Application) {

    var currentPackage = ""
    var lastPackage = ""

    /**
     * Every comparison ignores case except the "systemui" check, which is a case-sensitive
     * substring match anywhere in the name. The launcher package is read from preferences on each
     * call, and one fixed search app package is also excluded.
     */
    fun isTrackablePackage(packageName: String): Boolean {
        if (packageName.equals("android", true)) return false
        if (packageName.indexOf("systemui") >= 0) return false
        if (packageName.equals(application.packageName, true)) return false
        if (packageName.equals(AppPreferences.get(application).launcherPackage(), true)) return false
        if (packageName.equals(
                "com.google.android.googlequicksearchbox",
                true
            )
        ) return false

        return true
    }

    /**
     * Synchronized so that concurrent calls update the two fields one at a time.
     */
    @Synchronized
    fun trackPackage(packageName: String?) {
        // Make sure that the package has changed before tracking it
        if (TextUtils.isEmpty(packageName)) return
        // Null and empty names returned early, so toString below yields the real name.
        if (!lastPackage.equals(packageName, true)) {
            if (!(packageName.equals(
                    "android", true
                ) || packageName.equals(application.packageName, true))
            ) {
                lastPackage = packageName.toString()
            }
        }

        if (!currentPackage.equals(
                packageName, true
            )
        ) {
            if (isTrackablePackage(
                    packageName.toString()
                )
            ) {
                currentPackage = packageName.toString()
            }
        }

        // Logs every non-empty call, including repeats that changed nothing.
        timber.log.Timber.d("Current package: %s", packageName)
    }
}
