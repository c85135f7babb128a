package com.appbrain.core;

import app.config.Measurement;

/**
 * Frequency cap of interstitials shown on a trigger, that is with show settings. The app's own
 * shows (no settings) are not capped.
 */
final class ShowThrottle {
    static final ShowThrottle INSTANCE = new ShowThrottle();

    /** Triggered shows so far in this process. */
    private int shown;

    private ShowThrottle() {
    }

    /**
     * A triggered show needs a preloaded ad (lastPreloadTime 0 means it was loaded on the spot), and
     * stops once the settings' count have been shown (count 0: no cap). An allowed show is counted.
     */
    synchronized boolean canShow(Measurement showSettings, long lastPreloadTime) {
        if (showSettings == null) {
            return true;
        }
        if (lastPreloadTime == 0 || (showSettings.getCount() > 0 && shown >= showSettings.getCount())) {
            return false;
        }
        shown++;
        return true;
    }
}
