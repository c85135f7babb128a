/*
 * Holds the shared state of one consent dialog: the activity, the dialog shown, and a flag set by
 * the consent buttons so the dismiss listener can tell their closing apart.
 */
package com.privanex.compass;

import android.app.AlertDialog;

public final class DialogHolder {
    final MainActivity activity;
    AlertDialog dialog;
    boolean dismissed;

    public DialogHolder(MainActivity activity) {
        this.activity = activity;
        this.dialog = null;
        this.dismissed = false;
    }
}
