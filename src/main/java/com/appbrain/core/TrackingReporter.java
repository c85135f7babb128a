package com.appbrain.core;

/**
 * Tells the ad server that an ad was clicked.
 */
final class TrackingReporter {
  static final TrackingReporter instance = new TrackingReporter();

  void trackClick(String adId, String trackingId, String title) {
    // All three values are URL-encoded, so spaces or "&" in a title cannot split the query.
    ApiClient.getInstance().send("click?id=" + ApiClient.encode(adId) + "&tid="
        + ApiClient.encode(trackingId) + "&title=" + ApiClient.encode(title), null);
  }
}
