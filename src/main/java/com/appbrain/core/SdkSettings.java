package com.appbrain.core;

import java.util.Collections;
import java.util.Map;

/**
 * The SDK configuration from the server: named string values, read through {@link RemoteSettings}.
 */
final class SdkSettings {
  private final Map<String, String> values;

  SdkSettings(Map<String, String> values) {
    // Wrapped read-only, so nothing can change the settings through this object.
    this.values = Collections.unmodifiableMap(values);
  }

  /** The value set under the name, or null. */
  String get(String name) {
    // An unset name gives null; RemoteSettings then falls back to its default.
    return values.get(name);
  }
}
