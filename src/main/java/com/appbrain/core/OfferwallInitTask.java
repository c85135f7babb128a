package com.appbrain.core;

/**
 * Background start of the offerwall: builds its URL, so it is ready when the view wants it.
 */
final class OfferwallInitTask implements Runnable {
  final OfferwallFragment fragment;

  OfferwallInitTask(OfferwallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // Runs off the main thread; LoadOfferwallTask reads the result through loader.get().
    fragment.loader.run();
  }
}
