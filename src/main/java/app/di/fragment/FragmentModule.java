package app.di.fragment;

import androidx.fragment.app.Fragment;

public class FragmentModule {

    /**
     * Final, so a module stays bound to the fragment it was built with.
     */
    public final Fragment fragment;

    /**
     * Holds the fragment that a fragment component is created for.
     */
    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
