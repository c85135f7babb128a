/*
 * Bridges the tracking callbacks into MainActivity: messages and warnings are both passed
 * unchanged to logAnalyticsEvent, and a retry calls MainActivity.refreshAdsIfVisible with this
 * activity.
 */
package com.privanex.compass;

final class MainCallbacks implements tracking.TrackingCallback {
    final MainActivity activity;

    MainCallbacks(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessage(String pMessage, String pFormat) {
        activity.logAnalyticsEvent(pMessage, pFormat);
    }

    @Override
    public void onWarning(String pMessage, String pFormat) {
        activity.logAnalyticsEvent(pMessage, pFormat);
    }

    @Override
    public void onRetry() {
        MainActivity.refreshAdsIfVisible(activity);
    }
}
