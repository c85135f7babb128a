package com.appbrain.core;

import java.nio.charset.StandardCharsets;

/**
 * Sends SDK events and request samples to the ad server's logging endpoints.
 */
final class ErrorReporter {
  private static final ErrorReporter instance = new ErrorReporter();

  /**
   * An SDK event: a numeric code and when it happened.
   */
  static final class Event {
    final int code;
    final long time;

    Event(int code, long time) {
      this.code = code;
      this.time = time;
    }
  }

  static ErrorReporter getInstance() {
    return instance;
  }

  static Event createEvent(int code) {
    // Wall-clock milliseconds since the epoch.
    return new Event(code, System.currentTimeMillis());
  }

  void report(Event event) {
    // A GET with both values in the query, sent in the background; a failure is only logged.
    ApiClient.getInstance().send("event?code=" + event.code + "&time=" + event.time, null);
  }

  /**
   * Sends sampled request data; chance is the sampling exponent (probability 1 / 2^chance).
   */
  void reportSample(int chance, String data) {
    // chance 3 means a 1-in-8 sample. The data goes as the UTF-8 POST body.
    ApiClient.getInstance().send("sample?chance=" + chance, data.getBytes(StandardCharsets.UTF_8));
  }
}
