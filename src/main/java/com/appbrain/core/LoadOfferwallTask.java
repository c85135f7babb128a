package com.appbrain.core;

import app.prefs.SdkLog;

/**
 * Loads the offerwall URL into the WebView, once it is ready.
 */
final class LoadOfferwallTask implements Runnable {
  final OfferwallFragment fragment;

  LoadOfferwallTask(OfferwallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    // A host that closed before this ran gets nothing loaded.
    if (fragment.isHostClosed()) {
      return;
    }
    try {
      fragment.webView.loadUrl(fragment.loader.get());
    } catch (Exception e) {
      // A failure to build the URL closes the host instead of leaving the WebView empty.
      SdkLog.logException("Can't build the offerwall URL", e);
      fragment.closeHost();
    }
  }
}
