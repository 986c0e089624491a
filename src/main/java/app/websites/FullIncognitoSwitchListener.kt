/*
 * Saves the full incognito switch state to preferences, and every change publishes
 * OptionsChangedEvent on the owner's bus.
 */
package app.websites

import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import app.resources.ViewIds
import app.settings.prefs.AppPreferences
import com.drarilor.pocobrowser.history.HistoryActivity
import com.drarilor.pocobrowser.settings.browsingoptions.BrowsingOptionsActivity

class FullIncognitoSwitchListener(val owner: HistoryActivity) :
    CompoundButton.OnCheckedChangeListener
{

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        owner.preferences.sharedPreferences().edit().putBoolean(AppPreferences.FULL_INCOGNITO_MODE, isChecked).apply()
        if (isChecked) {
            owner.findViewById<SwitchCompat>(ViewIds.historySwitch).isChecked = false
            // Waits 200 ms before calling onFullIncognitoModeEnabled; posting through the view
            // runs the call on the main thread.
            owner.findViewById<SwitchCompat>(ViewIds.fullIncognitoModeSwitch).postDelayed({
                owner.onFullIncognitoModeEnabled()
            }, 200)
        }
        owner.rxEventBus.publisher.onNext(BrowsingOptionsActivity.OptionsChangedEvent())
    }

}
