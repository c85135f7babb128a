package com.appbrain.core;

/**
 * What a banner shows and the size it gets, in pixels.
 */
public class AdContent {
  final AdStyle style;
  public final CharSequence text;
  public final CharSequence buttonText;
  final int width;
  final int height;

  AdContent(AdStyle style, CharSequence text, CharSequence buttonText, int width, int height) {
    this.style = style;
    this.text = text;
    this.buttonText = buttonText;
    this.width = width;
    this.height = height;
  }

  /**
   * Scales a layout drawn for a refWidth x refHeight banner to this banner's size.
   */
  public final AdSize sizeFor(int refWidth, int refHeight) {
    // The smaller ratio keeps the whole layout inside the banner: 640x150 against 320x50 gives
    // min(2, 3) = 2. A zero ref size gives an infinite or NaN scale, not an exception.
    return new AdSize(Math.min(width / (float) refWidth, height / (float) refHeight));
  }
}
