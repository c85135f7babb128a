package com.appbrain.a;

import android.content.DialogInterface;

/**
 * Passes the held alert to AlertSliderManager.dismiss with false when the dialog button is clicked.
 */
final class AlertDismissListener implements DialogInterface.OnClickListener {
  final app.config.SliderData a;

  AlertDismissListener(app.config.SliderData p) {
    this.a = p;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is ignored, so every button passes the same a with false.
    com.appbrain.core.AlertSliderManager.dismiss(a, false);
  }
}
