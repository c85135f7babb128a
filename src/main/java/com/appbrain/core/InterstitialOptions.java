package com.appbrain.core;

import java.io.Serializable;

/**
 * Options of an overlay, passed to its host as the "intlop" argument. The bridge config is handed
 * to the offerwall page as is.
 */
final class InterstitialOptions implements Serializable {
  /**
   * A fixed value, so instances in intent extras read back across compatible changes to this
   * class.
   */
  private static final long serialVersionUID = 1L;

  private final String bridgeConfig;

  InterstitialOptions(String bridgeConfig) {
    this.bridgeConfig = bridgeConfig;
  }

  String getBridgeConfig() {
    return bridgeConfig;
  }
}
