package com.appbrain.core;

import com.android.installreferrer.api.InstallReferrerStateListener;

/**
 * Listener passed when connecting to the install referrer service.
 */
final class ReferrerStateListener implements InstallReferrerStateListener {

    /**
     * Both callbacks are empty, so nothing is read from the referrer client here.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
