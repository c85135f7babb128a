package com.appbrain.core;

/**
 * The banner content handed to a custom ad view (AdViewTemplate); the same data as AdContent.
 */
public final class AdViewOptions extends AdContent {
  /**
   * Same fields and constructor as AdContent; only the type differs.
   */
  AdViewOptions(AdStyle style, CharSequence text, CharSequence buttonText, int width, int height) {
    super(style, text, buttonText, width, height);
  }
}
