/*
 * Background thread started by the withdraw-consent button. It posts ShowInfoDialogTask to the UI
 * thread, and the 10 ms sleep comes after the post, so it only holds this thread.
 */
package com.privanex.compass;

final class DialogShowThread extends Thread {
    final WithdrawConsentClickListener owner;

    DialogShowThread(WithdrawConsentClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.owner.activity.runOnUiThread(new ShowInfoDialogTask(this));

            // Delay
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
