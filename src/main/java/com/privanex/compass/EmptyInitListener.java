package com.privanex.compass;

/**
 * Initialization listener that ignores completion.
 */
final class EmptyInitListener implements v0.b_2 {

   public final void onInitializationComplete() {}
}
