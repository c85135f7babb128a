package com.appbrain.core;

/**
 * Resumes the bridge queue at the given position when the queue is inactive or behind it.
 */
final class RetryTask implements Runnable {
  final HttpResponse owner;
  final int position;

  RetryTask(HttpResponse owner, int position) {
    this.owner = owner;
    this.position = position;
  }

  @Override
  public final void run() {
    HttpResponse response = this.owner;
    boolean active = response.queue.isActive();
    int position = this.position;
    // Resuming only moves forward: an active queue that is already at or past this position is
    // left alone.
    if (!active || position > response.queue.getPosition()) {
      response.queue.resume(position);
    }
  }
}
