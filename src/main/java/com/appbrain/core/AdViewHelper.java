package com.appbrain.core;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Shared pieces of the banner layouts.
 */
final class AdViewHelper {
  private AdViewHelper() {
  }

  /**
   * Makes textView the banner's button: its label, colour and centred bold text.
   */
  static void applyBaseStyle(TextView textView, AdContent adContent) {
    textView.setText(adContent.buttonText);
    textView.setTextColor(adContent.style.textColor);
    textView.setTypeface(Typeface.DEFAULT_BOLD);
    textView.setGravity(Gravity.CENTER);
    // A long label is cut to one line rather than wrapping.
    textView.setMaxLines(1);
  }

  /**
   * Puts the row into the banner's root layout, filling it. The row holds the button already.
   */
  static RelativeLayout buildLayout(LinearLayout row, TextView button, TextView second) {
    // The row must not have a parent yet, or addView throws IllegalStateException.
    RelativeLayout layout = new RelativeLayout(row.getContext());
    // -1 is MATCH_PARENT in both directions.
    layout.addView(row, new RelativeLayout.LayoutParams(-1, -1));
    return layout;
  }
}
