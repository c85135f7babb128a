/*
 * A dialog button listener with an empty handler, so pressing the button only closes the dialog.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // do nothing
    }
}
