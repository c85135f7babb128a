/*
 * Receives the connection result from the install referrer service for InstallReferrerCache. On
 * success it builds InstallReferrerDetails, sets them on the cache and commits the referrer and
 * both timestamps to preferences, where ReferrerFetchTask finds them on later starts.
 */
package com.appbrain.core;

import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import app.prefs.InitState;
import app.prefs.SdkLog;

/**
 * Listener passed when connecting to the install referrer service.
 */
final class ReferrerStateListener implements InstallReferrerStateListener {
    /**
     * Cache whose referrer field and latch this listener updates.
     */
    final InstallReferrerCache cache;
    /**
     * Client that started the connection; its connection is ended in every outcome.
     */
    final InstallReferrerClient client;

    ReferrerStateListener(InstallReferrerCache cache, InstallReferrerClient client) {
        this.cache = cache;
        this.client = client;
    }

    /**
     * On OK the referrer is read, kept on the cache and stored for later starts. Whatever the
     * answer, the connection ends and threads waiting for the referrer are released.
     */
    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                ReferrerDetails details = client.getInstallReferrer();
                String referrer = details.getInstallReferrer();
                // A null referrer becomes the empty string, so a non-null value is stored and
                // later starts take the stored path without contacting the service again.
                // InstallReferrerDetails narrows the timestamps, which are in seconds, to int.
                InstallReferrerDetails result = new InstallReferrerDetails(referrer == null ? "" : referrer,
                        details.getReferrerClickTimestampSeconds(), details.getInstallBeginTimestampSeconds());
                cache.referrer = result;
                SharedPreferences.Editor editor = InitState.getInstance().getPrefs().edit();
                editor.putString("install_referrer", result.referrer);
                editor.putInt("referrer_click_timestamp", result.clickTimestamp);
                editor.putInt("install_begin_timestamp", result.installTimestamp);
                InitState.commit(editor);
            }
        } catch (Exception e) {
            SdkLog.logException("read installref", e);
        } finally {
            client.endConnection();
            cache.latch.countDown();
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
