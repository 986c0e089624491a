// Stand-in for material-dialogs' MaterialDialog (com.afollestad.materialdialogs 0.9.6.0 runs on com.android.support, not served here):
// a plain android.app.Dialog showing the builder's custom view, or its title, content and buttons; a button calls its callback, then dismisses the dialog.
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.EnumMap;
import java.util.Map;

public class MaterialDialog extends Dialog {

    /** Called with the dialog and the button when a button is clicked. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    protected final Builder builder;

    private final Map<DialogAction, TextView> buttons = new EnumMap<>(DialogAction.class);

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
        } else {
            setContentView(textContent(builder));
        }
        // As wide as the screen lets it be, as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (builder.dismissListener != null) {
            setOnDismissListener(builder.dismissListener);
        }
    }

    private View textContent(Builder builder) {
        int padding = Math.round(24 * builder.context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 3);
        if (builder.title != null) {
            TextView title = new TextView(builder.context);
            title.setTextAppearance(android.R.style.TextAppearance_Large);
            title.setText(builder.title);
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(builder.context);
            content.setText(builder.content);
            content.setPadding(0, padding / 2, 0, 0);
            root.addView(content);
        }
        LinearLayout bar = new LinearLayout(builder.context);
        bar.setGravity(android.view.Gravity.END);
        addButton(bar, DialogAction.NEGATIVE, builder.negativeText, null);
        addButton(bar, DialogAction.POSITIVE, builder.positiveText, builder.onPositive);
        root.addView(bar);
        return root;
    }

    private void addButton(LinearLayout bar, final DialogAction which, CharSequence text, final SingleButtonCallback callback) {
        if (text == null) return;
        Button button = new Button(getContext(), null, android.R.attr.borderlessButtonStyle);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (callback != null) callback.onClick(this, which);
            dismiss();
        });
        buttons.put(which, button);
        bar.addView(button);
    }

    /** The button for {@code which}, or null when the builder gave it no text. */
    public final TextView getActionButton(DialogAction which) {
        // A button is put in the map only when the builder gave it text, and NEUTRAL never is, so
        // this stub gives null for those. The library instead keeps all three button views in its
        // layout and returns them even when they are hidden.
        return buttons.get(which);
    }

    /** The view given to the builder's customView, or null. */
    public final View getCustomView() {
        return builder.customView;
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositive;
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

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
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
