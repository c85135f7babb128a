/*
 * Posted to the main thread by OfferwallChromeClient; hides the owning fragment's loading box
 * unless the host is already closed or the box is already gone.
 */
package com.appbrain.core;

import android.view.View;

/**
 * Hides the loading indicator of the offerwall.
 */
final class OfferwallHideTask implements Runnable {
  final OfferwallChromeClient owner;

  OfferwallHideTask(OfferwallChromeClient owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    // The fragment is reached through the chrome client that posted this task.
    OfferwallFragment fragment = this.owner.owner;
    if (!fragment.isHostClosed() && fragment.container.getVisibility() != View.GONE) {
      fragment.container.setVisibility(View.GONE);
    }
  }
}
