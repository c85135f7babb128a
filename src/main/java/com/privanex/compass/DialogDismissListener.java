/*
 * Runs whenever the terms dialog closes. Unless show2 made acceptance mandatory, it refreshes ads
 * and changes the scene name from alertDialogScene back to startScene.
 */
package com.privanex.compass;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {

    final TermsDialog termsDialog;

    DialogDismissListener(TermsDialog termsDialog) {
        this.termsDialog = termsDialog;
    }

    public final void onDismiss(DialogInterface dialogInterface) {

        TermsDialog td = this.termsDialog;

        // When mustAccept is true the scene name stays alertDialogScene after closing.
        if (!td.mustAccept) {
            td.activity.refreshAds();
            td.activity.currentSceneName = "startScene";
        }
    }
}
