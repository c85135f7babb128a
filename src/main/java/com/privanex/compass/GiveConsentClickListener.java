/*
 * Consent-button handler: it marks the holder dismissed before closing the dialog, so the dismiss
 * listener skips its reset, then starts TermsDialogThread.
 */
package com.privanex.compass;

import android.view.View;

final class GiveConsentClickListener implements View.OnClickListener {
    final DialogHolder owner;

    GiveConsentClickListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismissed = true;
        owner.dialog.dismiss();
        new TermsDialogThread(this).start();
    }
}
