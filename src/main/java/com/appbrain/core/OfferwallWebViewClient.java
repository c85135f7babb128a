package com.appbrain.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.prefs.SdkLog;

/**
 * Navigation in the offerwall page: a loaded page presents the offerwall; links that are not web
 * pages (the store, other apps) open outside as a click; a failed page closes the host.
 */
final class OfferwallWebViewClient extends WebViewClient {
  final OfferwallFragment fragment;

  OfferwallWebViewClient(OfferwallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    // Fires for every finished page, so a navigation within the offerwall reports SHOWN again.
    EventDispatcher.dispatch(fragment.getAid(), 1);
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    if (url.startsWith("http:") || url.startsWith("https:")) {
      // Returning false lets the WebView load web links itself.
      return false;
    }
    try {
      fragment.getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
      // CLICKED (2) is sent only once another app has taken the link.
      EventDispatcher.dispatch(fragment.getAid(), 2);
    } catch (ActivityNotFoundException e) {
      SdkLog.warn("No app opens " + url);
    }
    // Handled even when no app opens the link, so the WebView never tries the scheme.
    return true;
  }

  @Override
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    SdkLog.warn("Offerwall page failed: " + description);
    // A failed page closes the overlay instead of showing an error page.
    fragment.closeHost();
  }
}
