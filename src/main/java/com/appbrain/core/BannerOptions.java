package com.appbrain.core;

/**
 * How a banner is laid out and styled, its size in pixels, the tracking id of its clicks, and
 * who hears that a click was handled.
 */
public final class BannerOptions {
  /**
   * Told after a banner click has been handled.
   */
  public interface Callback {
    /**
     * Called after the click has been handled, not before.
     */
    void onDone();
  }

  final AdLayoutBuilder layout;
  final AdStyle style;
  final int width;
  final int height;
  /**
   * Passed to the click listener of every banner view.
   */
  final String trackingId;
  final Callback callback;

  /**
   * Width and height are pixels and reach AdContent unchanged through ClickHandler.
   */
  BannerOptions(AdLayoutBuilder layout, AdStyle style, int width, int height, String trackingId,
      Callback callback) {
    this.layout = layout;
    this.style = style;
    this.width = width;
    this.height = height;
    this.trackingId = trackingId;
    this.callback = callback;
  }
}
