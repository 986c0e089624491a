/*
 * Dialog button callback that opens the system Usage access settings screen from the settings
 * activity, whichever dialog or button triggered it.
 */
package app.perapp

import android.content.Intent
import android.provider.Settings
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.drarilor.pocobrowser.perapp.PerAppSettingsActivity

internal class PerAppUsageAccessListener(private val activity: PerAppSettingsActivity) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        activity.startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
    }
}
