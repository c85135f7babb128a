package app.config;

import config.AdSource;

/** How an interstitial is shown: the event that shows it, sent to the ad server as the source. */
public final class ShowOptions {
    private final AdSource source;

    public ShowOptions(AdSource source) {
        // The source is stored as given; null is not rejected.
        this.source = source;
    }

    public AdSource getSource() {
        return source;
    }
}
