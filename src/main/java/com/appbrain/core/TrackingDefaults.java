package com.appbrain.core;

/**
 * Tracking defaults; the value is read by callers only to make sure this class is initialised.
 */
final class TrackingDefaults {
  /**
   * Its value carries no meaning; any read does the job.
   */
  static int value;

  private TrackingDefaults() {
  }
}
