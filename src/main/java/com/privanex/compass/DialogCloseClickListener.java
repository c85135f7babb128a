/*
 * Handles taps on the terms dialog's webpage text. It sets consent mode 2, starting loaders only
 * if the mode was 0, then saves preferences and records the webpage string as the choice.
 */
package com.privanex.compass;

import android.view.View;

final class DialogCloseClickListener implements View.OnClickListener {

    final TermsDialog termsDialog;

    DialogCloseClickListener(TermsDialog termsDialog) {
        this.termsDialog = termsDialog;
    }

    public final void onClick(View view) {

        TermsDialog td = this.termsDialog;

        int currentMode = td.activity.consentMode;

        if (currentMode == 0) {
            td.activity.consentMode = 2;
            td.activity.startLoaders();
        }

        else {
            td.activity.consentMode = 2;
        }

        MainActivity activity = td.activity;

        activity.savePreferences();

        activity.saveConsentChoice(activity.getResources().getString(R.string.webpage));

        // Dismissing runs DialogDismissListener, which acts only when mustAccept is false.
        td.dialog.dismiss();
    }
}
