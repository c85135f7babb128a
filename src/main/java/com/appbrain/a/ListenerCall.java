package com.appbrain.a;

/**
 * Calls onMainThread() on the given MainThreadListener when run.
 */
final class ListenerCall implements Runnable {
  /**
   * Fixed at construction, so a later change to the holder's listener does not reach this call.
   */
  final MainThreadListener listener;

  ListenerCall(MainThreadListener listener) {
    this.listener = listener;
  }

  @Override
  public void run() {
    // Runs on whatever thread calls run(); nothing here switches threads.
    listener.onMainThread();
  }
}
