package com.appbrain.core;

/**
 * What the bridge asks of the offerwall: close its host, or finish (report the end to the
 * listener, then close).
 */
final class BridgeCallback {
  final OfferwallFragment fragment;

  BridgeCallback(OfferwallFragment fragment) {
    this.fragment = fragment;
  }

  void close() {
    fragment.closeHost();
  }

  void finish() {
    // Marked first, so the host's close doesn't report a second end.
    fragment.markShown();
    // Action 4 reports FINISHED to the listener before the host closes.
    EventDispatcher.dispatch(fragment.getAid(), 4);
    fragment.closeHost();
  }
}
