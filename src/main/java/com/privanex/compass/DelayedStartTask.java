package com.privanex.compass;

final class DelayedStartTask implements Runnable {
    final DelayedTaskThread owner;

    DelayedStartTask(DelayedTaskThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Runs on the UI thread, where the terms dialog is built and shown.
        final TermsDialog dialog = new TermsDialog(owner.owner.owner.activity);
        dialog.show2();
    }
}
