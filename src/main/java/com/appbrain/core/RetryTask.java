package com.appbrain.core;

/**
 * Resumes the bridge queue at the given position when the queue is inactive or behind it.
 */
final class RetryTask implements Runnable {
  final OfferwallBridge owner;
  final int position;

  RetryTask(OfferwallBridge owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void run() {
    OfferwallBridge bridge = this.owner;
    boolean active = bridge.queue.isActive();
    int position = this.position;
    // Resuming only moves forward: an active queue that is already at or past this position is
    // left alone.
    if (!active || position > bridge.queue.getPosition()) {
      bridge.queue.resume(position);
    }
  }
}
