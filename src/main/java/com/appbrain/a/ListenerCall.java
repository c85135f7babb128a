package com.appbrain.a;

/**
 * Calls a() on the given MainThreadListener when run.
 */
final class ListenerCall implements Runnable {
  final MainThreadListener s;

  ListenerCall(MainThreadListener c) {
    this.s = c;
  }

  @Override
  public void run() {
    // Runs on whatever thread calls run(); nothing here switches threads.
    s.a();
  }
}
