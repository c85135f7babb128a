package com.appbrain.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Layout helpers of the overlays.
 */
final class LayoutUtil {
  /** Read by callers only to make sure this class is initialised. */
  static int themeType;

  private LayoutUtil() {
  }

  /**
   * Puts the content in a RelativeLayout that it fills, with the optional overlay view centred on
   * top of it.
   */
  static RelativeLayout wrap(View content, View overlay) {
    RelativeLayout layout = new RelativeLayout(content.getContext());
    // content must not already have a parent, or addView throws.
    layout.addView(content, new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    // Without an overlay the layout holds only the content.
    if (overlay != null) {
      RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      lp.addRule(RelativeLayout.CENTER_IN_PARENT);
      // Added after the content, so it is drawn on top.
      layout.addView(overlay, lp);
    }
    return layout;
  }
}
