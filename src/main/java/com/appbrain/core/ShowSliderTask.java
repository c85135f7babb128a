/*
 * Keeps the activity, slider data and animate flag until the delayed run, then passes all three
 * unchanged to AlertSliderManager.showSlider.
 */
package com.appbrain.core;

import android.app.Activity;

import app.config.SliderData;

/**
 * Shows the slider once its delay has passed.
 */
final class ShowSliderTask implements Runnable {
  final Activity activity;
  final SliderData data;
  final boolean animate;

  ShowSliderTask(Activity activity, SliderData data, boolean animate) {
    this.activity = activity;
    this.data = data;
    this.animate = animate;
  }

  @Override
  public void run() {
    AlertSliderManager.showSlider(activity, data, animate);
  }
}
