/*
 * Runs on the UI thread: it builds a TermsDialog for the activity reached through
 * TermsDialogThread, GiveConsentClickListener and DialogHolder, then calls show2().
 */
package com.privanex.compass;

final class ShowTermsDialogTask implements Runnable {
    final TermsDialogThread owner;

    ShowTermsDialogTask(TermsDialogThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final TermsDialog dialog = new TermsDialog(owner.owner.owner.activity);
        dialog.show2();
    }
}
