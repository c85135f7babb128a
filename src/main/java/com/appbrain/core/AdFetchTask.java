package com.appbrain.core;

import app.prefs.AsyncTask;
import app.prefs.SdkLog;

/**
 * Asks the ad server for an ad in the background, then caches the result and hands it to every
 * caller waiting on the key. A failed request counts as no ad.
 */
final class AdFetchTask extends AsyncTask {
  final RequestQueue queue;
  final RequestKey key;

  AdFetchTask(RequestQueue queue, RequestKey key) {
    this.queue = queue;
    this.key = key;
  }

  @Override
  protected Object doInBackground() {
    try {
      return AdResult.parse(ApiClient.getInstance().request("ad?" + key.toQuery(), null));
    } catch (Exception e) {
      SdkLog.warn("ad request failed: " + e);
      return null;
    }
  }

  @Override
  protected void onPostExecute(Object result) {
    AdResult adResult = (AdResult) result;
    // A null result is cached too, so a missing ad is stored like a found one.
    queue.cache.put(key, new TimedValue(adResult));
    RequestQueue.deliverResults(queue, key, adResult);
  }
}
