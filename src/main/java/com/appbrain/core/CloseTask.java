package com.appbrain.core;

/**
 * Tells the bridge callback to close.
 */
final class CloseTask implements Runnable {
  final OfferwallBridge owner;

  CloseTask(OfferwallBridge owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    OfferwallBridge bridge = this.owner;
    // Only forwards the close request; the callback decides what closing means.
    bridge.callback.close();
  }
}
