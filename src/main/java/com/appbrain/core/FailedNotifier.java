package com.appbrain.core;

import ads.LoadError;

/** Tells the app, on the main thread, that no interstitial could be loaded. */
final class FailedNotifier implements Runnable {
    private final InterstitialManager manager;

    FailedNotifier(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // NO_FILL is reported whatever stopped the load.
        manager.wrappedListener.onAdFailedToLoad(LoadError.NO_FILL);
    }
}
