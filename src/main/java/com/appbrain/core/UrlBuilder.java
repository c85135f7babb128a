package com.appbrain.core;

import java.util.concurrent.Callable;

import app.prefs.DeviceLocale;
import message.RequestBuilder;

/**
 * Builds the offerwall URL in the background: the base URL with the encoded request as its query.
 */
final class UrlBuilder implements Callable<String> {
  final OfferwallFragment fragment;

  UrlBuilder(OfferwallFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public String call() {
    OfferwallFragment f = fragment;
    RequestBuilder request = new RequestBuilder()
        .setSource(f.arguments.getInt("src", 0))
        .setLanguage(DeviceLocale.getInstance().getLanguage())
        .setConfig(f.options.getBridgeConfig());
    // The gzip-encoded request is the whole query string after baseUrl.
    return f.baseUrl + "?" + OfferwallFragment.encodeGzipData(request);
  }
}
