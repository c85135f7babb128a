package com.appbrain.core;

import android.app.Activity;
import android.view.View;

import app.prefs.MainThread;

/**
 * Opens the result's URL from the ClickHandler's activity. It reports the click only when the
 * result is enabled, then always calls onDone.
 */
final class AdClickListener implements View.OnClickListener {
    final ClickHandler owner;
    final String trackingId;

    AdClickListener(ClickHandler clickHandler, String str) {
        this.owner = clickHandler;
        this.trackingId = str;
    }

    @Override
    public final void onClick(View view) {
        ClickHandler clickHandler = this.owner;
        Activity activity = MainThread.getActivity(clickHandler.context);
        String str = clickHandler.result.adId;
        String str2 = clickHandler.result.url;
        boolean z = clickHandler.result.enabled;
        String str3 = clickHandler.result.title;
        int i = clickHandler.result.index;
        String str4 = this.trackingId;
        IntentLauncher.launch(activity, str2, new OfferwallOptions(z, str, str4, str3, i));
        if (z) {
            TrackingReporter.instance.trackClick(str, str4, str3);
        }
        clickHandler.callback.onDone();
    }
}
