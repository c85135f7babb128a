package com.appbrain.core;

import android.util.SparseArray;

import ads.InterstitialListener;
import app.prefs.MainThread;

/**
 * Relays overlay events to the listeners registered under listener ids ("aid"). Registration and
 * delivery both happen on the main thread.
 */
final class EventDispatcher {
  /** Listener id to {@link ListenerEntry}; touched only on the main thread. */
  static final SparseArray listeners = new SparseArray();

  private static int nextId;

  private EventDispatcher() {
  }

  /** Registers the listener and returns the id that overlays report under (the "aid" argument). */
  static synchronized int register(InterstitialListener listener) {
    // Ids start at 1 and stay unique across threads. The listener is added later on the main
    // thread, not before this returns.
    int id = ++nextId;
    MainThread.post(new RegisterListenerTask(id, listener));
    return id;
  }

  /** Posts the event (action 1 shown, 2 clicked, 3 closed, 4 finished) for the listener id. */
  static void dispatch(int listenerId, int action) {
    MainThread.post(new EventDispatchTask(listenerId, action));
  }
}
