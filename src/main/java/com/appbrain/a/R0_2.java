package com.appbrain.a;

/**
 * Holds an f1_2 whose a() call can be posted to the main thread.
 */
final class R0_2 {

  volatile f1_2 a;

  static void access$1100(R0_2 holder) {
    // the field is volatile, so it is read only once
    f1_2 listener = holder.a;
    // Nothing is posted while a is null.
    if (listener != null) {
      app.prefs.MainThread.post(new Q0_2(listener));
    }
  }
}
