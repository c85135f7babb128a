/*
 * Wraps the listener in a new ListenerEntry and stores it in EventDispatcher.listeners under its
 * id, where EventDispatchTask later finds it.
 */
package com.appbrain.core;

import android.util.SparseArray;

import ads.InterstitialListener;

/**
 * Registers the {@link AdListener} with the {@link EventDispatcher} under the given id.
 */
final class RegisterListenerTask implements Runnable {
  final int listenerId;
  final InterstitialListener listener;

  RegisterListenerTask(int listenerId, InterstitialListener listener) {
    this.listenerId = listenerId;
    this.listener = listener;
  }

  @Override
  public final void run() {
    SparseArray listeners = EventDispatcher.listeners;
    int id = this.listenerId;
    InterstitialListener listener = this.listener;
    ListenerEntry entry = new ListenerEntry(listener);
    // SparseArray.put replaces any entry already stored for the id, so that entry's started and
    // done flags are lost.
    listeners.put(id, entry);
  }
}
