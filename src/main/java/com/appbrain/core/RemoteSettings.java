package com.appbrain.core;

/**
 * Server-provided settings, read from the current {@link SdkSettings}.
 */
final class RemoteSettings {
  private RemoteSettings() {
  }

  /** The setting as an int; the default when it is unset or not a number. */
  static int getInt(int defaultValue, String key) {
    // Reads the settings current at each call, so a config update takes effect on the next read.
    String value = ((SdkSettings) SdkState.configManager.current()).get(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      // Surrounding spaces are allowed: " 42 " gives 42, while "4.2" gives the default.
      return Integer.parseInt(value.trim());
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }
}
