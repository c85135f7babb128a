package com.privanex.compass;

import android.content.DialogInterface;

final class AcceptDialogClickListener implements DialogInterface.OnClickListener {

    final TermsDialog termsDialog;

    AcceptDialogClickListener(TermsDialog termsDialog) {
        this.termsDialog = termsDialog;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {

        TermsDialog td = this.termsDialog;

        int currentMode = td.activity.consentMode;

        // Loaders start only when the mode moves away from 0; when a mode is already set,
        // accepting again just overwrites it with 1.
        if (currentMode == 0) {
            td.activity.consentMode = 1;
            td.activity.startLoaders();
        }

        else {
            td.activity.consentMode = 1;
        }

        MainActivity activity = td.activity;

        activity.savePreferences();

        activity.saveConsentChoice("I accept");
    }
}
