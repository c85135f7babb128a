package com.appbrain.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.config.Measurement;
import app.prefs.InitState;

/**
 * Whether the SDK's own interstitial can be served now. Its page comes from the ad server when it
 * is shown, so the SDK must have started and the device must be online.
 */
final class AdLoader {
    private AdLoader() {
    }

    /** The settings are the manager's, passed through; the check does not depend on them. */
    static boolean tryLoad(Measurement settings) {
        // No InitState instance or no context means the SDK hasn't started, which counts as not
        // loadable.
        InitState state = InitState.getInstance();
        Context context = state == null ? null : state.getContext();
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo is null with no active network. Only a connected network passes,
        // not one that is still connecting.
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
