package config;

/** Where an ad request comes from. */
public enum AdSource {
  UNKNOWN_SOURCE(0),
  DIRECT(1),
  SKIPPED_INTERSTITIAL(2),
  USER_COMEBACK_INTERSTITIAL_EVENT(3),
  ACTIVITY_STARTED_INTERSTITIAL_EVENT(4),
  NO_PLAY_STORE(5);

  /**
   * Wire numbers. fromNumber returns the first match, so keep them unique and unchanged.
   */
  private final int number;

  AdSource(int number) {
    this.number = number;
  }

  public int getNumber() {
    return number;
  }

  /** The source with this number, or null. */
  public static AdSource fromNumber(int number) {
    for (AdSource source : values()) {
      if (source.number == number) {
        return source;
      }
    }
    // An unknown number, such as 6, gives null.
    return null;
  }
}
