package com.appbrain.a;

/**
 * A listener that R0_2 holds and calls on the main thread.
 */
interface f1_2 {
  void a();
}
