/*
 * Forwards each emitted task description to the receiver's applyTaskDescription, so it can serve
 * as an Rx callback.
 */
package app.tabs

import app.taskdesc.TaskDescriptionCompat

class TaskDescriptionRef(val receiver: TabsViewModel)
    : Function1<TaskDescriptionCompat, Unit> {
    override operator fun invoke(taskDescription: TaskDescriptionCompat) : Unit =
        receiver.applyTaskDescription(taskDescription)
}
