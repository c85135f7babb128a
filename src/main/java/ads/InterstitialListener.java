package ads;

/**
 * The SDK's public interstitial listener: told when an ad has loaded or failed to load, when it is
 * presented, clicked and dismissed. Also the listener that overlays report to (api.AdListener's
 * callers use it).
 */
public interface InterstitialListener {
    void onAdLoaded();

    /**
     * loadError is NO_FILL or ERROR.
     */
    void onAdFailedToLoad(LoadError loadError);

    void onPresented();

    void onClick();

    void onDismissed(boolean clicked);
}
