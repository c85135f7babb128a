package com.appbrain.a;

/**
 * Read before the stored lists are touched; the read only makes sure this class is initialised.
 */
final class I3 {
  static int b;

  private I3() {
  }
}
