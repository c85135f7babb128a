package com.appbrain.core;

import app.config.SliderData;

/**
 * Reports to the ad server how an alert was dismissed.
 */
final class SliderNotifier {
  private SliderNotifier() {
  }

  static void notifyDismissed(SliderData data, boolean clicked) {
    // Id 5 clicked gives "alert?id=5&clicked=1".
    ApiClient.getInstance().send("alert?id=" + data.getId() + "&clicked=" + (clicked ? 1 : 0), null);
  }
}
