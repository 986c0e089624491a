package com.drarilor.pocobrowser.util.glide;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;

/**
 * Entry points that return the app's GlideRequests type; each casts the library's request manager,
 * so that manager must create GlideRequests.
 */
public final class GlideApp {
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.with(context);
    }

    public static GlideRequests with(View view) {
        // When Util.j() is true, the request manager is tied to the application context and not to
        // any activity or fragment lifecycle.
                // Walks up from the view to the content view looking for the fragment that hosts it.
                    // The walk stops at the content view, at the first view that a fragment owns,
                    // or when a parent is not a View, so it never leaves the view tree.
                    // With no owning fragment found, the request is tied to the activity.
                        // A fragment found in the map but not attached has no activity, so loading
                        // into it is refused.
                // A context that resolves to no activity falls back to the application context.
        return (GlideRequests) Glide.with(view);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }
}
