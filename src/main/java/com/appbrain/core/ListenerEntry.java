package com.appbrain.core;

import ads.InterstitialListener;

/**
 * A registered listener and what it has been told: {@code started} once presented, {@code done}
 * once clicked.
 */
final class ListenerEntry {
  final InterstitialListener listener;
  /**
   * Both start false and are set as events are delivered.
   */
  boolean started;
  boolean done;

  ListenerEntry(InterstitialListener listener) {
    this.listener = listener;
  }
}
