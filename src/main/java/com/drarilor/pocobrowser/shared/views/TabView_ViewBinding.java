/*
 * Binds the icon and text child views of a TabView from its layout into the view's fields, and
 * clears both fields again when unbound.
 */
package com.drarilor.pocobrowser.shared.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarilor.pocobrowser.R;

public class TabView_ViewBinding implements Unbinder {
    public TabView target;

    public TabView_ViewBinding(TabView target, View source) {
        this.target = target;

        target.tabIcon = Utils.findRequiredViewAsType(source, R.id.tab_view_icon, "field 'tabIcon'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.tab_view_text, "field 'text'", TextView.class);
    }

    @Override
    public void unbind() {
        TabView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabIcon = null;
        target.text = null;
    }
}
