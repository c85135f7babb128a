package com.appbrain.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.prefs.SdkLog;

/**
 * Opens an ad's URL: a market: link in the Play Store, or on the Play Store web site when there
 * is none; any other link in the browser.
 */
final class IntentLauncher {
  private IntentLauncher() {
  }

  static void launch(Activity activity, String url, OfferwallOptions options) {
    if (activity == null) {
      // Without an activity the URL is only logged.
      SdkLog.warn("no activity to open " + url);
      return;
    }
    try {
      activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (ActivityNotFoundException e) {
      if (url.startsWith("market://")) {
        launch(activity, "https://play.google.com/store/apps/" + url.substring(9), options);
      } else {
        SdkLog.warn("can't open " + url);
      }
    }
  }
}
