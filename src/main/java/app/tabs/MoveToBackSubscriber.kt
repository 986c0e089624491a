/*
 * Ignores the emitted value and moves the whole task to the back, but only when taskPerTab is on.
 */
package app.tabs

import app.core.UserSettings

class MoveToBackSubscriber(val activity: TabsActivity) :
rx.functions.Action1<Any?> {

    override fun call(v: Any?) {
        if (UserSettings.taskPerTab) {
            activity.moveTaskToBack(true)
        }
    }

}
