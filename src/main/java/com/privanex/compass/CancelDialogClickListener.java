/*
 * Handles the terms dialog's Cancel button by doing nothing, so the dialog closes and the consent
 * mode stays as it was.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class CancelDialogClickListener implements DialogInterface.OnClickListener {

    CancelDialogClickListener() {
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
