/*
 * Holds nothing: its constructor accepts a Fragment and ignores it.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public class FragmentHolder {

    public FragmentHolder(Fragment fragment) {
        // empty class
    }
}
