/*
 * Serves ad requests by key. fetch answers at once from an unexpired cached TimedValue; otherwise
 * it queues the callback under the key and starts an AdFetchTask only for the first caller.
 * deliverResults later hands one result to every queued callback for that key.
 */
package com.appbrain.core;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import config.AdSource;
import app.prefs.ResultCallback;

/**
 * Caches ad requests and merges identical requests that are still running.
 */
public final class RequestQueue {
  public static final int NONE = 0;
  private static RequestQueue instance;
  String sessionId;
  /**
   * Maps RequestKey to TimedValue; a TimedValue expires after seven minutes for a result and after
   * two minutes for null.
   */
  final HashMap cache = new HashMap();
  /**
   * Maps RequestKey to the list of callbacks awaiting a running fetch; a key is present only while
   * a fetch for it is outstanding.
   */
  final HashMap waiters = new HashMap();

  public static RequestQueue getInstance() {
    if (instance == null) {

      RequestQueue requestQueue = new RequestQueue();
      instance = requestQueue;
    }

    return instance;
  }

  /**
   * Passes the result to all callbacks waiting for the given key.
   */
  static void deliverResults(RequestQueue queue, RequestKey key, AdResult result) {
    // Removing the list means callers arriving after delivery start a fresh fetch instead of
    // joining this one.
    for (ResultCallback callback : (List<ResultCallback>) queue.waiters.remove(key)) {
      callback.accept(result);
    }
  }

  public final void fetch(AdSource domain, Integer requestType,
      String data, ResultCallback callback) {
    RequestKey key = new RequestKey(domain, requestType, data);
    TimedValue timedValue = (TimedValue) cache.get(key);
    boolean hasCachedvalue = timedValue != null;
    if (hasCachedvalue) {
      long currentTime = SystemClock.elapsedRealtime();
      long expiresAt = timedValue.expiresAt;
      // An expired entry is treated like a miss, and this method leaves it in the map.
      hasCachedvalue &= expiresAt > currentTime;
    }
    if (hasCachedvalue) {
      AdResult result = timedValue.source;
      callback.accept(result);
      return;
    }

    HashMap map = this.waiters;
    boolean containsKey = map.containsKey(key);
    List waitingCallbacks = (List) map.get(key);
    if (waitingCallbacks == null) {
      waitingCallbacks = new ArrayList();
      map.put(key, waitingCallbacks);
    }

    waitingCallbacks.add(callback);
    // For example, two fetches with equal keys made before the first completes share one
    // AdFetchTask, and both callbacks receive its result.
    if (!containsKey) {
      // No request was running, make a new one.
      SystemClock.elapsedRealtime();
      new AdFetchTask(this, key).execute(new Void[0]);
    }
  }
}
