package com.appbrain.a;

/**
 * Holds a MainThreadListener whose onMainThread() call can be posted to the main thread.
 */
final class ListenerHolder {

  volatile MainThreadListener listener;

  /**
   * holder must not be null; its listener may be.
   */
  static void post(ListenerHolder holder) {
    // the field is volatile, so it is read only once
    MainThreadListener listener = holder.listener;
    // Nothing is posted while listener is null.
    if (listener != null) {
      app.prefs.MainThread.post(new ListenerCall(listener));
    }
  }
}
