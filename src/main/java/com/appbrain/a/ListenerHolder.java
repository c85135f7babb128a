package com.appbrain.a;

/**
 * Holds a MainThreadListener whose a() call can be posted to the main thread.
 */
final class ListenerHolder {

  volatile MainThreadListener a;

  static void access$1100(ListenerHolder holder) {
    // the field is volatile, so it is read only once
    MainThreadListener listener = holder.a;
    // Nothing is posted while a is null.
    if (listener != null) {
      app.prefs.MainThread.post(new ListenerCall(listener));
    }
  }
}
