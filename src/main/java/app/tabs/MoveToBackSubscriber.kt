package app.tabs

import app.core.UserSettings

class MoveToBackSubscriber(val activity: TabsActivity) :
d0.r.b<Any?> {

    override fun b(v: Any?) {
        // Only moves the task to back when each tab runs as its own task.
        if (UserSettings.taskPerTab) {
            activity.moveTaskToBack(true)
        }
    }

}
