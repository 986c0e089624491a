// Stand-in for material-dialogs' MaterialDialog (material-dialogs 0.9.6.0 runs on com.android.support, which is not served here): a plain dialog showing the custom view, its background colour and dismiss listener.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

public class MaterialDialog extends Dialog {

    protected final Builder builder;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (builder.customView != null) {
            View content = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                content = scrollView;
            }
            content.setBackgroundColor(builder.backgroundColor);
            setContentView(content);
        }
        // As wide as the screen lets it be, as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    /** The view given to the builder's customView, or null. */
    public final View getCustomView() {
        return builder.customView;
    }

    /** Called with the dialog and the button when a button is clicked. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected int backgroundColor;
        protected View customView;
        protected boolean wrapInScrollView;
        protected DialogInterface.OnDismissListener dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** Inflates the layout as the dialog's content, optionally inside a scroll view. */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customView = LayoutInflater.from(context).inflate(layoutRes, null);
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder dismissListener(DialogInterface.OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        /** Builds the dialog and shows it. */
        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
