package com.appbrain.core;

/**
 * Maps an event's index (action - 1) to its case in {@link EventDispatchTask}: shown → 1
 * (presented), clicked → 3 (click), closed → 2 (closed, or failed if never presented), finished →
 * 4 (closed).
 */
final class EventSwitchMap {
  /**
   * Positions follow EventNames: closed maps to 2 and finished to 4.
   */
  static final int[] indices = {1, 3, 2, 4};

  private EventSwitchMap() {
  }
}
