/*
 * Mutable holder of a task's label, icon bitmap and color, exposed as plain Java fields.
 */
package app.taskdesc

import android.graphics.Bitmap

@Suppress("DEPRECATION")
data class TaskDescriptionCompat(@JvmField var label: String?, @JvmField var icon: Bitmap?, @JvmField var color: Int)
