package app.core;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

import timber.log.Timber;

public class TaskInfoUtils {

	/**
	 * Returns the task info of the given task, or null if it could not be retrieved.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public static ActivityManager.RecentTaskInfo getRecentTaskInfo(ActivityManager.AppTask appTask) {
		// Any exception from the system call is logged and turned into null, so callers must check
		// for null.
		try {
			return appTask.getTaskInfo();
		} catch (Exception e) {
			Timber.d("Failed to retrieve task info: %s", e.toString());
			return null;
		}
	}
}
