package com.appbrain.core;

/**
 * Flushes the bridge queue and finishes the bridge callback.
 */
final class LifecycleTask implements Runnable {
  final HttpResponse owner;

  LifecycleTask(HttpResponse owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    HttpResponse response = this.owner;
    // Pending queue items are flushed before the callback is told to finish.
    response.queue.flush();
    response.callback.finish();
  }
}
