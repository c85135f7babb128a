/*
 * Background thread started by the give-consent button. It posts ShowTermsDialogTask to the UI
 * thread, and the 10 ms sleep comes after the post, so it only holds this thread.
 */
package com.privanex.compass;

final class TermsDialogThread extends Thread {
    final GiveConsentClickListener owner;

    TermsDialogThread(GiveConsentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.owner.activity.runOnUiThread(new ShowTermsDialogTask(this));

            // Delay
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
