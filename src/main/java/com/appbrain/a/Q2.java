package com.appbrain.a;

import android.content.DialogInterface;

/**
 * Passes the held app.config.U_2 to W2.b with false when the dialog button is clicked.
 */
final class Q2 implements DialogInterface.OnClickListener {
  final app.config.U_2 a;

  Q2(app.config.U_2 p) {
    this.a = p;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is ignored, so every button passes the same a with false.
    W2.b(a, false);
  }
}
