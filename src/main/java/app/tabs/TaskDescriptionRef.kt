package app.tabs

import app.taskdesc.TaskDescriptionCompat as TaskDescription

class TaskDescriptionRef(val receiver: TabsViewModel)
    : Function1<TaskDescription, Unit> {
    /**
     * Forwards to applyTaskDescription, which ignores null.
     */
    override operator fun invoke(p1: TaskDescription) : Unit =
        receiver.applyTaskDescription(p1)
}
