/*
 * Runs the scheduled preload when posted, handing the manager it was built with to
 * InterstitialManager.onScheduledPreload.
 */
package com.appbrain.core;

/** The scheduled preload of state 4. */
final class PreloadTask implements Runnable {
    private final InterstitialManager manager;

    PreloadTask(InterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        InterstitialManager.onScheduledPreload(manager);
    }
}
