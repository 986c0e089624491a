/*
 * Holds one mutable activity reference that the activity-level factories read.
 */
package app.di.activity;

import android.app.Activity;

public class ActivityModule {

    public Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

}
