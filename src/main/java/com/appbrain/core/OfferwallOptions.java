package com.appbrain.core;

import java.io.Serializable;

/**
 * Class holding offerwall configuration.
 */
public final class OfferwallOptions implements Serializable {
  final boolean enabled;
  final String title;
  final String message;
  final String url;
  final boolean fullscreen;
  final boolean closable;

  /**
   * Creates a new Options instance.
   *
   * @param isEnabled whether the offerwall is enabled
   * @param offerwallTitle the title of the offerwall
   * @param offerwallMessage the message of the offerwall
   * @param offerwallDeepLink the deep link that specifies what the offerwall should show
   * @param offerwallFlags bit flags: 1 sets {@code fullscreen}, 2 sets {@code closable}
   */
  public OfferwallOptions(boolean isEnabled, String offerwallTitle,
      String offerwallMessage, String offerwallDeepLink, int offerwallFlags) {
    this.enabled = isEnabled;
    title = offerwallTitle;
    message = offerwallMessage;
    url = offerwallDeepLink;
    // The flag bits are independent: 3 sets both, 0 sets neither, and other bits are ignored.
    fullscreen = (offerwallFlags & 1) == 1;
    closable = (offerwallFlags & 2) == 2;
  }
}
