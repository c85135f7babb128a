package com.appbrain.core;

import android.view.View;

import app.config.SliderData;

/**
 * The slider's close button: dismisses it as not clicked.
 */
final class SliderCloseListener implements View.OnClickListener {
  final SliderData data;

  SliderCloseListener(SliderData data) {
    this.data = data;
  }

  @Override
  public void onClick(View view) {
    // false marks it as not clicked, unlike a click on the slider itself.
    AlertSliderManager.dismiss(data, false);
  }
}
