package mediation;

import android.app.Activity;

import ads.AdKey;
import ads.InterstitialListener;
import ads.LoadError;
import network.NetworkInterstitial;

/**
 * One interstitial of a mediated ad network: start() loads it, show() presents it, dispose() drops
 * it. The network reports to this presenter, which passes each event on to the SDK's listener and
 * tells PreloadPolicy when a load fails.
 */
public final class InterstitialPresenter implements InterstitialListener {
    private final AdKey key;
    private final InterstitialListener listener;
    private final NetworkInterstitial ad;

    private InterstitialPresenter(Activity activity, AdKey key, InterstitialListener listener) {
        this.key = key;
        this.listener = listener;
        // The presenter is itself the network's listener, so every network event passes through
        // the overrides below.
        this.ad = new NetworkInterstitial(activity, key.getId(), this);
    }

    public static InterstitialPresenter create(Activity activity, AdKey key, InterstitialListener listener) {
        return new InterstitialPresenter(activity, key, listener);
    }

    public void start() {
        ad.load();
    }

    public void show() {
        ad.show();
    }

    public void dispose() {
        ad.destroy();
    }

    @Override
    public void onAdLoaded() {
        listener.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(LoadError loadError) {
        // The failure is recorded before the listener hears of it, so a listener that asks
        // PreloadPolicy at once already sees the id as on hold.
        PreloadPolicy.getInstance().recordFailure(key);
        listener.onAdFailedToLoad(loadError);
    }

    @Override
    public void onPresented() {
        listener.onPresented();
    }

    @Override
    public void onClick() {
        listener.onClick();
    }

    @Override
    public void onDismissed(boolean clicked) {
        listener.onDismissed(clicked);
    }
}
