package com.appbrain.a;

import android.content.DialogInterface;

/**
 * Passes the held alert to AlertSliderManager.dismiss with false when the dialog button is clicked.
 */
final class AlertDismissListener implements DialogInterface.OnClickListener {
  /**
   * Final and set once, so each click passes the alert this listener was made with.
   */
  final app.config.SliderData sliderData;

  AlertDismissListener(app.config.SliderData sliderData) {
    this.sliderData = sliderData;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is ignored, so every button passes the same sliderData with false.
    com.appbrain.core.AlertSliderManager.dismiss(sliderData, false);
  }
}
