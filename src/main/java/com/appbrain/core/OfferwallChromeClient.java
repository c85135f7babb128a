/*
 * Web chrome client for the offerwall WebView. Console messages and JavaScript alerts are consumed
 * without output. Page progress above a threshold read from remote settings posts an
 * OfferwallHideTask, which hides the fragment's loading box.
 */
package com.appbrain.core;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.prefs.MainThread;

/**
 * Swallows JavaScript console messages and alerts, and hides the loading indicator once
 * the page progress passes a configured threshold.
 */
final class OfferwallChromeClient extends WebChromeClient {
  final OfferwallFragment owner;
  private int progressThreshold;

  OfferwallChromeClient(OfferwallFragment owner) {
    this.owner = owner;
    int initToken = SdkState.initToken;
    // Progress must exceed this percentage; it is read once per client under the "ophs" key.
    this.progressThreshold = RemoteSettings.getInt(20, "ophs");
  }

  @Override
  public final boolean onConsoleMessage(ConsoleMessage message) {
    message.sourceId();
    message.lineNumber();
    message.message();
    // Returning true marks the message as handled, so the WebView does not log it.
    return true;
  }

  @Override
  public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
    // The alert is confirmed at once and true is returned, so no dialog appears and the page
    // script continues.
    result.confirm();
    return true;
  }

  @Override
  public final void onProgressChanged(WebView view, int progress) {
    // Every update above the threshold posts a task; the hide task checks visibility itself, so
    // repeated posts change nothing.
    if (progress > this.progressThreshold) {
      MainThread.post(new OfferwallHideTask(this));
    }

    super.onProgressChanged(view, progress);
  }
}
