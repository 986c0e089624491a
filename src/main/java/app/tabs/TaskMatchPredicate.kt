/*
 * Accepts a tab record only when its publisher label matches tabLabel() ignoring case and its
 * activity name equals this activity's class name.
 */
package app.tabs

import app.tabsmanager.events.TabRecord

class TaskMatchPredicate(
    val activity: TabsActivity
) : rx.functions.Func1<Any?, Boolean> {

    override fun call(v: Any?): Boolean {
        // Throws ClassCastException for any value that is not a TabRecord.
        v as TabRecord
        return v.publisher.label.equals(activity.tabLabel(), true
        ) && v.publisher.activityName() == activity.javaClass.name
    }

}
