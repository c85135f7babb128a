package prefs;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.prefs.SdkLog;

/**
 * WebView creation that survives devices without a working WebView.
 */
public final class WebViews {
  private WebViews() {
  }

  /** A new WebView, or null when the device has none (missing or updating WebView package). */
  public static WebView create(Context context) {
    try {
      return new WebView(context);
    } catch (Throwable t) {
      SdkLog.logException("WebView not available", t);
      return null;
    }
  }

  /** Turns on what ad pages need: JavaScript and DOM storage. */
  public static void configure(WebView webView) {
    // The WebView must not be null; create() can return null.
    WebSettings settings = webView.getSettings();
    settings.setJavaScriptEnabled(true);
    settings.setDomStorageEnabled(true);
  }
}
