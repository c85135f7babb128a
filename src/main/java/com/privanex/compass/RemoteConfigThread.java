/*
 * Runs on its own thread to get the FirebaseRemoteConfig instance and store it in the activity's
 * remoteConfig field. It then registers in-app defaults for ad and button settings and calls
 * fetchAndActivate. Completion is handed to a RemoteConfigListener built with this thread, which
 * reaches the activity through it.
 */
package com.privanex.compass;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;

final class RemoteConfigThread extends Thread {

    final MainActivity activity;

    RemoteConfigThread(MainActivity activity) {
        super();
        this.activity = activity;
    }

    public final void run() {

        final MainActivity activity = this.activity;

        try {

            activity.remoteConfig = FirebaseRemoteConfig.getInstance();
            HashMap<String, Object> defaults = new HashMap<>();

            // The defaults mix string literals, integers and current activity fields. The fields
            // are read when the thread runs, so later changes to them do not alter the defaults
            // registered here.
            defaults.put("max_ad_content_rating", "G");
            defaults.put("interstitial_period", activity.adIntervalMs);
            defaults.put("show_ad_on_exit", "false");
            defaults.put("show_banner_for_children", "true");
            defaults.put("more_button_mode", 0);
            defaults.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
            defaults.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
            defaults.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
            defaults.put("direct_button_mode", activity.directButtonMode);

            activity.remoteConfig.setDefaultsAsync(defaults);

            // fetchAndActivate returns at once; the listener runs later when the fetch finishes,
            // whether it succeeded or failed.
            activity
                    .remoteConfig
                    .fetchAndActivate()
                    .addOnCompleteListener(new RemoteConfigListener(this));
        } catch (Exception e) {
            // Failures are only printed, so the activity carries on with whatever remoteConfig
            // holds at that point.
            e.printStackTrace();
        }
    }

}
