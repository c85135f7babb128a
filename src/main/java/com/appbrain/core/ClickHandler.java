package com.appbrain.core;

import android.content.Context;
import android.view.View;

import app.prefs.ResultCallback;

/**
 * Binds an ad to a banner view and holds what a click on it needs.
 */
final class ClickHandler {
  final Context context;
  final AdResult result;
  final BannerOptions.Callback callback;

  ClickHandler(Context context, AdResult result, BannerOptions.Callback callback) {
    this.context = context;
    this.result = result;
    this.callback = callback;
  }

  /**
   * Hands the delegate the banner view built for the ad, or null when there is no ad.
   */
  static void handleResult(ResultCallback delegate, Context context, BannerOptions options,
      AdResult result) {
    // No ad still answers the delegate, with null, so it isn't left waiting.
    if (result == null) {
      delegate.accept(null);
      return;
    }
    // An empty description leaves only the title; otherwise title and description go on two lines,
    // e.g. "Game\nFree".
    CharSequence text = result.description.isEmpty() ? result.title
        : result.title + "\n" + result.description;
    // Style and size come from the options, the words from the ad.
    View view = options.layout.createView(context,
        new AdContent(options.style, text, result.button, options.width, options.height));
    view.setOnClickListener(new AdClickListener(
        new ClickHandler(context, result, options.callback), options.trackingId));
    delegate.accept(view);
  }
}
