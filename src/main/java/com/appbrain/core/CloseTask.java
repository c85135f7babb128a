package com.appbrain.core;

/**
 * Tells the bridge callback to close.
 */
final class CloseTask implements Runnable {
  final HttpResponse owner;

  CloseTask(HttpResponse owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    HttpResponse response = this.owner;
    // Only forwards the close request; the callback decides what closing means.
    response.callback.close();
  }
}
