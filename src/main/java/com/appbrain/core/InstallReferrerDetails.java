package com.appbrain.core;

/**
 * Contains the details about the install referrer of the currently installed app.
 */
public final class InstallReferrerDetails {
  public final String referrer;
  public final int clickTimestamp;
  public final int installTimestamp;

  /**
   * @param referrer               the install referrer
   * @param referrerClickTimestamp timestamp of the referrer click
   * @param installBeginTimestamp  timestamp of the install begin
   */
  public InstallReferrerDetails(String referrer, long referrerClickTimestamp,
                                long installBeginTimestamp) {
    this.referrer = referrer;
    // The timestamps are narrowed to int, so values outside the int range keep only their low 32
    // bits.
    this.clickTimestamp = (int) referrerClickTimestamp;
    this.installTimestamp = (int) installBeginTimestamp;
  }

  @Override
  public final String toString() {
    return "InstallReferrerDetails{" +
        "installReferrer='" + referrer + '\'' +
        ", referrerClickTimestamp=" + clickTimestamp +
        ", installBeginTimestamp=" + installTimestamp +
        '}';
  }
}
