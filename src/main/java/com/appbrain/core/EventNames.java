package com.appbrain.core;

/**
 * Names of the overlay events; an event's action number is its position here plus one.
 */
final class EventNames {
  private static final String[] NAMES = {"SHOWN", "CLICKED", "CLOSED", "FINISHED"};

  private EventNames() {
  }

  static String nameOf(int action) {
    // An out-of-range action gives e.g. "UNKNOWN(7)" instead of throwing.
    return action >= 1 && action <= NAMES.length ? NAMES[action - 1] : "UNKNOWN(" + action + ")";
  }
}
