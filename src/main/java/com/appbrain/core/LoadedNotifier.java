package com.appbrain.core;

/** Tells the app, on the main thread, that the SDK's own interstitial has loaded. */
final class LoadedNotifier implements Runnable {
    private final InterstitialManager manager;

    LoadedNotifier(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        // Nothing here prevents a second report if this is posted twice.
        manager.wrappedListener.onAdLoaded();
    }
}
