package com.appbrain.core;

/**
 * Offerwall event logger; the level is how much it logs (0: nothing).
 */
final class Tracker {
  /**
   * Fixed at construction; 0 turns logging off.
   */
  final int level;

  Tracker(int level) {
    this.level = level;
  }
}
