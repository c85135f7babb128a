/*
 * Withdraw-consent handler: it marks the holder dismissed before closing the dialog, so the
 * dismiss listener skips its reset, then starts DialogShowThread.
 */
package com.privanex.compass;

import android.view.View;

final class WithdrawConsentClickListener implements View.OnClickListener {
    final DialogHolder owner;

    WithdrawConsentClickListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.dismissed = true;
        owner.dialog.dismiss();
        new DialogShowThread(this).start();
    }
}
