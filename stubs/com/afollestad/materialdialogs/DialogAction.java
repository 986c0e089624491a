// Stand-in for material-dialogs' DialogAction (com.afollestad.materialdialogs 0.9.6.0 runs on com.android.support, not served here): the dialog's buttons.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
