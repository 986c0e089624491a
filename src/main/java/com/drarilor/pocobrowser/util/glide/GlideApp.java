/*
 * Static helpers that get Glide's request manager for an activity, context, view or fragment and
 * cast it to GlideRequests; if Glide hands back any other RequestManager type, the cast throws
 * ClassCastException.
 */
package com.drarilor.pocobrowser.util.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

public final class GlideApp {
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(View view) {
        return (GlideRequests) Glide.with(view);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
