package com.appbrain.core;

import android.os.SystemClock;

/**
 * Randomly reports request samples, at most once every 30 seconds per sampler.
 */
public final class SampleLogger {

  /**
   * Starts at the minimum so that the first call always passes the 30 second check.
   */
  private long lastSampleTime = Long.MIN_VALUE;

  /**
   * Each sampler keeps its own 30 second window, so the two keys never throttle each other.
   */
  private static final SampleLogger bcSampler = new SampleLogger();
  private static final SampleLogger icSampler = new SampleLogger();

  /**
   * Reports the request data with the chance configured under "icsample".
   */
  public static void recordIcSample(String requestData) {
    icSampler.sample(requestData, "icsample");
  }

  /**
   * Reports the request data with the chance configured under "bcsample".
   */
  public static void recordBcSample(String requestData) {
    bcSampler.sample(requestData, "bcsample");
  }

  private void sample(String requestData, String chanceKey) {
    synchronized (this) {
      // taking at most one sample every 30 seconds
      long now = SystemClock.elapsedRealtime();
      // The window is claimed before the random draw, so a call that loses the draw still blocks
      // further samples for 30 seconds.
      if (lastSampleTime < now - 30000L) {
        lastSampleTime = now;
        int initToken = SdkState.initToken;
        // The default of 3 gives a 1 in 8 chance; 0 samples every call that passes the window.
        int chance = RemoteSettings.getInt(3, chanceKey);
        // sampled with a probability of 1 / 2^chance
        if (Math.random() < 1d / (1 << chance)) {
          ErrorReporter.getInstance().reportSample(chance, requestData);
        }
      }
    }
  }
}
