/*
 * Stores the inverse of the switch under "incognito_mode_pref", so turning the switch on writes
 * false.
 */
package app.websites

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import app.resources.ViewIds
import com.drarilor.pocobrowser.history.HistoryActivity

class IncognitoSwitchListener(val owner: HistoryActivity) :
    CompoundButton.OnCheckedChangeListener
{

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        owner.preferences.sharedPreferences().edit().putBoolean("incognito_mode_pref", !isChecked).apply()
        // Turning this switch on unchecks the full incognito switch; turning it off changes
        // nothing else.
        if (isChecked) {
            owner.findViewById<SwitchCompat>(ViewIds.fullIncognitoModeSwitch).isChecked = false
        }
    }

}
