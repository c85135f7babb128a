/*
 * Runs the SDK start-up steps for the activity held by StartSdksThread, gated on consentMode.
 * RemoteConfigThread, banner setup and maybeLoadInterstitial always run; analytics and
 * initInterstitial need a mode of 1 or 2.
 */
package com.privanex.compass;

import com.google.firebase.analytics.FirebaseAnalytics;

final class StartupTask implements Runnable {
    final StartSdksThread owner;

    StartupTask(StartSdksThread owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        final MainActivity activity = owner.activity;

        if (activity.consentMode > 0 && activity.consentMode < 3) {
            activity.analytics = FirebaseAnalytics.getInstance(activity.activity);
        }

        new RemoteConfigThread(activity).start();
        if (activity.consentMode > 0) {
            // A mode of 3 still requests consent but gets neither analytics nor initInterstitial,
            // while a mode of 0 or below skips all three gated calls.
            activity.requestConsent();
        }
        activity.initBannerAd();
        activity.maybeLoadInterstitial();

        if (activity.consentMode > 0 && activity.consentMode < 3) {
            activity.initInterstitial();
        }
    }
}
