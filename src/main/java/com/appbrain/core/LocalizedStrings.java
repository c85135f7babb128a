package com.appbrain.core;

/**
 * The SDK's own strings by id, in English whatever the language. Only id 25 is used.
 */
final class LocalizedStrings {
  private LocalizedStrings() {
  }

  /** Id 25: the offerwall's loading text. */
  static String get(int id, String language) {
    // Any other id gives null, whatever the language.
    return id == 25 ? "Loading…" : null;
  }
}
