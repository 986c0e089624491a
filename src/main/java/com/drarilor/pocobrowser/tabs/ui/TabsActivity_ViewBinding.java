/*
 * Wires the activity's fab so that a debounced click is forwarded to one fragment. The fragments
 * held by the support fragment manager are filtered with VisibleFabFilter, cast with
 * FabHandlerCast, and the first result gets onFabClick. The fab view is kept in a field so unbind
 * can remove the listener.
 */
package com.drarilor.pocobrowser.tabs.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarilor.pocobrowser.R;
import app.tabs2.FabHandlerCast;
import app.tabs2.VisibleFabFilter;
import app.resources.shared.FabHandler;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

public final class TabsActivity_ViewBinding implements Unbinder {
    public TabsActivity target;

    public View fabView;

    public TabsActivity_ViewBinding(final TabsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fab, "method 'onFabClick'");
        fabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Passes the click on to the first fragment that handles the fab.
                FragmentManager fragmentManager = target.getSupportFragmentManager();
                List<Fragment> fragments = fragmentManager.getFragments();
                // The sequence is lazy, so fragments are filtered and cast in list order only up
                // to the first match.
                Sequence unwrapFabs = SequencesKt.filter(CollectionsKt.asSequence(fragments), VisibleFabFilter.INSTANCE);
                Sequence fabHandlers = new TransformingSequence(unwrapFabs, FabHandlerCast.INSTANCE);
                Iterator it = fabHandlers.iterator();
                // If no fragment passes the filter, the click ends in a NoSuchElementException
                // rather than being ignored.
                if (it.hasNext() == false) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                ((FabHandler) it.next()).onFabClick();
            }
        });
    }

    @Override
    public void unbind() {
        TabsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener also drops its captured reference to the activity.
        fabView.setOnClickListener(null);
        fabView = null;
    }

}
