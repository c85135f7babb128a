package com.appbrain.a;

/**
 * A listener that ListenerHolder holds and calls on the main thread.
 */
interface MainThreadListener {
  /**
   * Called by ListenerCall.run(), on whichever thread runs that call.
   */
  void onMainThread();
}
