package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.drarilor.pocobrowser.util.glide.GlideRequests;

/** Makes every request manager a GlideRequests, so Glide.with(...) hands out the app's typed API. */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // Every request manager is built as GlideRequests, so casting the result of Glide.with to
        // it holds.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
