/*
 * Runs once when InstallReferrerCache is created, and restores the attempt count and any referrer
 * saved in preferences. When no referrer is known and fewer than five attempts were made, it
 * records one more attempt and connects to the install referrer service with a
 * ReferrerStateListener. That listener saves the result and opens the cache latch. Otherwise this
 * task opens the latch itself and passes the referrer string, or null, to every waiting callback.
 */
package com.appbrain.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;

import java.util.ArrayList;

import app.prefs.CachedPrefs;
import app.prefs.InitState;
import app.prefs.SdkLog;
import app.prefs.ResultCallback;

/**
 * Loads the stored install referrer, or connects to the referrer service while
 * attempts are left, and otherwise notifies the waiters.
 */
final class ReferrerFetchTask implements Runnable {
  final InstallReferrerCache owner;
  final Context context;

  ReferrerFetchTask(InstallReferrerCache owner, Context context) {
    this.owner = owner;
    this.context = context;
  }

  @Override
  public final void run() {
    CachedPrefs prefs = InitState.getInstance().getPrefs();
    owner.attempts = prefs.getInt(0, "install_referrer_attempts");
    String referrer = prefs.getString("install_referrer", null);
    if (referrer != null) {
      // The timestamps come back as the ints that the listener stored.
      int clickTimestamp =
          prefs.getInt(0, "referrer_click_timestamp");
      int beginTimestamp =
          prefs.getInt(0, "install_begin_timestamp");
      owner.referrer = new InstallReferrerDetails(referrer, clickTimestamp, beginTimestamp);
    }

    // The count is committed before connecting, so an attempt counts even if the process dies
    // mid-connection. For example, a stored count of 4 becomes 5 and one more connection is tried;
    // on a later start with 5 the service is not contacted.
    if (owner.referrer == null && owner.attempts < 5) {
      owner.attempts++;
      SharedPreferences.Editor editor = InitState.getInstance().getPrefs().edit();
      editor.putInt("install_referrer_attempts", owner.attempts);
      InitState.commit(editor);
      try {
        SystemClock.elapsedRealtime();
        InstallReferrerClient referrerClient = InstallReferrerClient.newBuilder(context).build();
        referrerClient.startConnection(new ReferrerStateListener(owner, referrerClient));
      } catch (Throwable throwable) {
        // A missing referrer library reports error event 1 and logs the setup hint; any other
        // failure is logged as "conn installref".
        if (throwable instanceof NoClassDefFoundError ||
            throwable instanceof ClassNotFoundException) {
          ErrorReporter.getInstance().report(ErrorReporter.createEvent(1));
          Log.println(Log.ERROR, "AdKit",
              "Couldn't find referrer API dependency. "
                  + "Please check https://docs.example/referrer-setup for the correct AdKit SDK setup.");
        } else {
          SdkLog.logException("conn installref", throwable);
        }
      }
    } else {
      // The latch opens before the callbacks run, so threads in awaitReferrer are released even if
      // a callback is slow.
      owner.latch.countDown();
      synchronized (owner.waiters) {
        for (ResultCallback c : (ArrayList<ResultCallback>) owner.waiters) {
          c.accept(owner.referrer == null ? null : owner.referrer.referrer);
        }
      }
    }
  }
}
