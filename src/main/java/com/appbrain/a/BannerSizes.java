package com.appbrain.a;

/**
 * Sizes of the gradient banner, in units of its 320 by 50 reference.
 */
final class BannerSizes {
  /** Width of the line drawn around the banner. */
  final int lineWidth = 1;
  /** Space between the text and the banner's edges and button. */
  final int space = 8;
}
