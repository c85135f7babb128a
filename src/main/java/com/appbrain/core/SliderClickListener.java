package com.appbrain.core;

import android.app.Activity;
import android.view.View;

import app.config.SliderData;

/**
 * A click on the slider: opens the alert's link and dismisses it as clicked.
 */
final class SliderClickListener implements View.OnClickListener {
  final Activity activity;
  final SliderData data;

  SliderClickListener(Activity activity, SliderData data) {
    this.activity = activity;
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    // The link opens first, then the slider is dismissed.
    IntentLauncher.launch(activity, data.getUrl(), null);
    // true marks the dismissal as a click, unlike the close button's false.
    AlertSliderManager.dismiss(data, true);
  }
}
