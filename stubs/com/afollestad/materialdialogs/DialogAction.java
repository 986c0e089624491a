// Stand-in for material-dialogs' DialogAction (material-dialogs 0.9.6.0 runs on com.android.support, which is not served here): the three buttons of a dialog.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
