package com.appbrain.core;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * The offerwall page's JavaScript bridge, added to the WebView as "adApi".
 * The page calls it on a WebView thread; work on views is handed to the Activity's UI thread.
 */
final class OfferwallBridge {
  private final Activity activity;
  private final boolean closable;
  final BridgeCallback callback;
  private final String config;
  final PingQueue queue = new PingQueue();
  /**
   * volatile, since track() reads it on a WebView thread while another thread may set it.
   */
  private volatile boolean tracking = true;

  /**
   * @param closable whether the page may close the overlay
   * @param config the bridge config, given to the page by {@link #getConfig()}
   */
  OfferwallBridge(Activity activity, boolean closable, BridgeCallback callback, String config) {
    this.activity = activity;
    this.closable = closable;
    this.callback = callback;
    this.config = config;
  }

  /** The page's tracking pings are dropped from now on. */
  void setNoTracking() {
    tracking = false;
  }

  /** Stops sending pings; a flush or a retry sends the rest. */
  void stop() {
    queue.stop();
  }

  @JavascriptInterface
  public String getConfig() {
    return config;
  }

  @JavascriptInterface
  public void close() {
    // On an overlay that isn't closable, the page's close is ignored.
    if (closable) {
      // Views may only be touched on the UI thread, so the work is posted there.
      activity.runOnUiThread(new CloseTask(this));
    }
  }

  /** The page is done: pending pings are sent and the overlay reports its end and closes. */
  @JavascriptInterface
  public void finish() {
    // Returns before the overlay closes; the work runs later on the UI thread.
    activity.runOnUiThread(new LifecycleTask(this));
  }

  /** Queues a tracking ping (a URL the page gives), sent in order in the background. */
  @JavascriptInterface
  public void track(String url) {
    // Pings that arrive after setNoTracking are dropped, not kept for later.
    if (tracking) {
      queue.add(url);
    }
  }

  /** Sends the pings again from the given position, e.g. after one failed. */
  @JavascriptInterface
  public void retry(int position) {
    activity.runOnUiThread(new RetryTask(this, position));
  }
}
