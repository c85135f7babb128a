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
     * Triggered shows stop once the settings' count have been shown (count 0: no cap); an allowed
     * one is counted. Whether the ad was preloaded (lastPreloadTime 0: loaded on the spot) does not
     * change the cap.
     */
    synchronized boolean canShow(Measurement showSettings, long lastPreloadTime) {
        if (showSettings == null) {
            return true;
        }
        // With count 3, three triggered shows are allowed and the fourth is refused.
        if (showSettings.getCount() > 0 && shown >= showSettings.getCount()) {
            return false;
        }
        // Only allowed triggered shows are counted; refused ones and app shows are not.
        shown++;
        return true;
    }
}
