package com.appbrain.core;

import ads.AdKey;

/** An interstitial request: the placement id and the extras query string sent with it. */
public final class AdRequest {
    private final String adId;
    private final String extras;

    public AdRequest(String adId, String extras) {
        this.adId = adId;
        this.extras = extras;
    }

    /** A copy of base with other extras. */
    AdRequest(AdRequest base, String extras) {
        // Only the placement id is taken from base.
        this(base.adId, extras);
    }

    /** The placement id, null when the request names none. */
    String getKey() {
        return adId;
    }

    String getExtras() {
        return extras;
    }

    /** A request without a placement id stands for the default placement. */
    static AdKey keyOf(String key) {
        // Null and empty ids both fall back to AdKey.DEFAULT_ID, so they share one key.
        return AdKey.of(key == null || key.isEmpty() ? AdKey.DEFAULT_ID : key);
    }
}
