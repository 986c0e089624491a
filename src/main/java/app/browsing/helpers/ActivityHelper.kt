/*
 * Only holds the activity it is constructed with; nothing else.
 */
package app.browsing.helpers

import android.app.Activity

class ActivityHelper(val activity: Activity)
