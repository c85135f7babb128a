/*
 * Lazily creates one cache, whose constructor schedules a ReferrerFetchTask. Readers block in
 * awaitReferrer on a one-count latch, which the fetch task or the referrer service listener
 * releases. They then read the volatile referrer, which stays null if none was obtained.
 */
package com.appbrain.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.prefs.InitState;

/**
 * Holds the install referrer, which is loaded in the background.
 */
public final class InstallReferrerCache {
  private static InstallReferrerCache instance;
  final CountDownLatch latch = new CountDownLatch(1);
  /**
   * Callbacks that ReferrerFetchTask passes the referrer string to; it synchronizes on this list
   * while iterating.
   */
  final ArrayList waiters = new ArrayList();
  volatile InstallReferrerDetails referrer;
  /**
   * Number of connection attempts so far, loaded from and saved to preferences by
   * ReferrerFetchTask.
   */
  int attempts;

  public static synchronized InstallReferrerCache getInstance(Context context) {
    if (instance == null) {

      // The application context is kept so the cache does not hold on to the activity that created
      // it.
      InstallReferrerCache instance = new InstallReferrerCache(
              context.getApplicationContext());
      InstallReferrerCache.instance = instance;
    }
    return instance;
  }

  private InstallReferrerCache(Context context) {
    InitState.getInstance().execute(new ReferrerFetchTask(this, context));
  }

  /**
   * Returns whatever referrer is set when the latch opens or the timeout elapses, so callers must
   * handle null. An interrupt simply ends the wait early.
   */
  final InstallReferrerDetails awaitReferrer(int timeout, TimeUnit unit) {
    try {
      latch.await(timeout, unit);
    } catch (InterruptedException expErr) {
      // no-op
    }

    return referrer;
  }

}
