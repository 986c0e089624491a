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

import q.b0.v_2;

/**
 * Entry points that return the app's GlideRequests type; each casts the library's request manager,
 * so that manager must create GlideRequests.
 */
public final class GlideApp {
    public static GlideRequests with(Activity activity) {
        return (GlideRequests) Glide.c(activity).e(activity);
    }

    public static GlideRequests with(Context context) {
        return (GlideRequests) Glide.e(context);
    }

    public static GlideRequests with(View view) {
        RequestManagerRetriever retriever = Glide.c(view.getContext());
        RequestManager requestManager;
        // When Util.j() is true, the request manager is tied to the application context and not to
        // any activity or fragment lifecycle.
        if (Util.j()) {
            requestManager = retriever.f(view.getContext().getApplicationContext());
        } else {
            v_2.J0(view, "Argument must not be null");
            v_2.J0(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = retriever.a(view.getContext());
            if (activity != null) {
                // Walks up from the view to the content view looking for the fragment that hosts it.
                if (activity instanceof FragmentActivity) {
                    FragmentActivity fragmentActivity = (FragmentActivity) activity;
                    // The shared view-to-fragment map is cleared before filling and again after
                    // use, so no earlier lookup's entries leak into this one.
                    retriever.tempViewToSupportFragment.clear();
                    RequestManagerRetriever.findAllSupportFragmentsWithViews(fragmentActivity.getSupportFragmentManager().getFragments(), retriever.tempViewToSupportFragment);
                    View content = fragmentActivity.findViewById(android.R.id.content);
                    Fragment fragment = null;
                    // The walk stops at the content view, at the first view that a fragment owns,
                    // or when a parent is not a View, so it never leaves the view tree.
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.tempViewToSupportFragment.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.tempViewToSupportFragment.clear();
                    // With no owning fragment found, the request is tied to the activity.
                    requestManager = fragment != null ? retriever.get(fragment) : retriever.e(activity);
                } else {
                    retriever.tempViewToFragment.clear();
                    retriever.b(activity.getFragmentManager(), retriever.tempViewToFragment);
                    View content = activity.findViewById(android.R.id.content);
                    android.app.Fragment fragment = null;
                    for (; !view.equals(content); view = (View) view.getParent()) {
                        fragment = retriever.tempViewToFragment.getOrDefault(view, null);
                        if (fragment != null || !(view.getParent() instanceof View)) {
                            break;
                        }
                    }
                    retriever.tempViewToFragment.clear();
                    if (fragment == null) {
                        requestManager = retriever.e(activity);
                    } else {
                        // A fragment found in the map but not attached has no activity, so loading
                        // into it is refused.
                        if (fragment.getActivity() == null) {
                            throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                        }
                        if (!Util.j()) {
                            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                            requestManager = retriever.fragmentGet(fragment.getActivity(), childFragmentManager, fragment, fragment.isVisible());
                        } else {
                            requestManager = retriever.f(fragment.getActivity().getApplicationContext());
                        }
                    }
                }
            } else {
                // A context that resolves to no activity falls back to the application context.
                requestManager = retriever.f(view.getContext().getApplicationContext());
            }
        }
        return (GlideRequests) requestManager;
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) Glide.c(fragment.getActivity()).get(fragment);
    }
}
