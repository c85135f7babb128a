package com.appbrain.core;

import android.content.res.Resources;

/**
 * Converts units of a reference banner size to pixels of the actual banner.
 */
public final class AdSize {
  private final float pixelsPerUnit;

  AdSize(float pixelsPerUnit) {
    this.pixelsPerUnit = pixelsPerUnit;
  }

  float scale(float units) {
    return units * pixelsPerUnit;
  }

  public int toPixels(float units) {
    // Rounds to the nearest pixel: 2.5 units at a scale of 1 give 3.
    return Math.round(scale(units));
  }

  /**
   * The size in sp, as TextView.setTextSize(float) takes it.
   */
  float textSize(float units) {
    // Dividing pixels by scaledDensity gives sp, so setTextSize doesn't apply the font scale
    // twice.
    return scale(units) / Resources.getSystem().getDisplayMetrics().scaledDensity;
  }
}
