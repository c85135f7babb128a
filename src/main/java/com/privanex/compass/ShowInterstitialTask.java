package com.privanex.compass;

/**
 * Shows the activity's interstitial when run, then marks it as no longer loaded.
 */
final class ShowInterstitialTask implements Runnable {
    final MainActivity activity;

    ShowInterstitialTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No check of adLoaded here, so this must only run once an ad has loaded.
        activity.interstitialAd.show(activity.activity);
        // Cleared after the show starts so a stale loaded state is not used.
        activity.adLoaded = false;
    }
}
