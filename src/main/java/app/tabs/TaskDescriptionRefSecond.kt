package app.tabs

import app.taskdesc.TaskDescriptionCompat as TaskDescription

class TaskDescriptionRefSecond(val receiver: TabsViewModel) :
    Function1<TaskDescription, Unit> {

    /**
     * Same forwarding, used for the second mapping step.
     */
    override operator fun invoke(p1: TaskDescription) = receiver.applyTaskDescription(p1)

}
