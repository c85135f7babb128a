package com.privanex.compass;

final class DeferredInitTask implements Runnable {
    final MainActivity activity;

    DeferredInitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.interstitialLoader.load(activity.activity);
        // Cleared after the load starts so a stale loaded state is not used.
        activity.adLoaded = false;
    }
}
