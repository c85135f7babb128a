/*
 * Handles a tap on an ad view by launching the ad's URL from the owning handler's activity. The
 * ad's id, title, index and enabled flag, plus this listener's tracking id, go along as
 * OfferwallOptions.
 */
package com.appbrain.core;

import android.app.Activity;
import android.view.View;

import app.prefs.MainThread;

final class AdClickListener implements View.OnClickListener {
    final ClickHandler owner;
    final String trackingId;

    AdClickListener(ClickHandler clickHandler, String trackingId) {
        this.owner = clickHandler;
        this.trackingId = trackingId;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler clickHandler = this.owner;
        Activity activity = MainThread.getActivity(clickHandler.context);
        String adId = clickHandler.result.adId;
        String url = clickHandler.result.url;
        boolean enabled = clickHandler.result.enabled;
        String title = clickHandler.result.title;
        int index = clickHandler.result.index;
        String trackingId = this.trackingId;
        IntentLauncher.launch(activity, url, new OfferwallOptions(enabled, adId, trackingId, title, index));
        // Clicks are reported to the tracker only for enabled results; the owner's callback is
        // told it is done in either case.
        if (enabled) {
            TrackingReporter.instance.trackClick(adId, trackingId, title);
        }
        clickHandler.callback.onDone();
    }
}
