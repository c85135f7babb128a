/*
 * Builds a two-state background: a rounded, stroked GradientDrawable in pressedColor for the
 * pressed state and one in color for every other state.
 */
package graphics;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Background of a banner button: a rounded, bordered shape with its own colour when pressed.
 */
public final class ButtonBackground {
  private ButtonBackground() {
  }

  public static Drawable create(int color, int pressedColor, int borderColor, int borderWidth,
      float cornerRadius) {
    StateListDrawable drawable = new StateListDrawable();
    // StateListDrawable uses the first matching entry, and the empty set added next matches any
    // state. It must come last or pressed never shows.
    drawable.addState(new int[] {android.R.attr.state_pressed},
        shape(pressedColor, borderColor, borderWidth, cornerRadius));
    drawable.addState(new int[0], shape(color, borderColor, borderWidth, cornerRadius));
    return drawable;
  }

  /**
   * Called once per state, so each entry gets its own drawable.
   */
  private static GradientDrawable shape(int color, int borderColor, int borderWidth,
      float cornerRadius) {
    GradientDrawable shape = new GradientDrawable();
    shape.setColor(color);
    shape.setStroke(borderWidth, borderColor);
    shape.setCornerRadius(cornerRadius);
    return shape;
  }
}
