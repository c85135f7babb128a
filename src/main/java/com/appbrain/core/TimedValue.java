package com.appbrain.core;

import android.os.SystemClock;

/**
 * Encapsulates a {@link AdResult} and an expiration time.
 */
final class TimedValue {
  final AdResult source;
  final long expiresAt;

  TimedValue(AdResult source) {
    this.source = source;
    // Non-null results are kept for 7 minutes and null results for 2 minutes.
    expiresAt = SystemClock.elapsedRealtime()
        + (source != null ? 7 * 60 * 1000 : 2 * 60 * 1000);
  }
}
