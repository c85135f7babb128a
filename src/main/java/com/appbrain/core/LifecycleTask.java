package com.appbrain.core;

/**
 * Flushes the bridge queue and finishes the bridge callback.
 */
final class LifecycleTask implements Runnable {
  final OfferwallBridge owner;

  LifecycleTask(OfferwallBridge owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    OfferwallBridge bridge = this.owner;
    // Pending queue items are flushed before the callback is told to finish.
    bridge.queue.flush();
    bridge.callback.finish();
  }
}
