package com.appbrain.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.core.AdSize;
import com.appbrain.core.AdViewOptions;

/**
 * Builds banner views: the ad text beside a button, on a given background.
 */
final class BannerViews {
  private BannerViews() {
  }

  /** A light line of the given width (in reference units) around a rectangle. */
  static ShapeDrawable frame(int lineWidth, AdSize size) {
    ShapeDrawable frame = new ShapeDrawable(new RectShape());
    frame.getPaint().setStyle(Paint.Style.STROKE);
    // The width is given in reference units and converted by size, so the line scales with the
    // banner.
    frame.getPaint().setStrokeWidth(size.toPixels(lineWidth));
    frame.getPaint().setColor(0x66ffffff);
    return frame;
  }

  /**
   * A row with the ad text and a button labelled with the ad's button text, on background with
   * frame over it. The button is buttonHeight pixels high with buttonMargin units around it; both
   * texts are textSize pixels high, white when lightText, else black.
   */
  static View createRow(Context context, AdViewOptions content, AdSize size, BannerSizes sizes,
      ShapeDrawable frame, StateListDrawable buttonBackground, int buttonHeight, int textSize,
      int buttonMargin, boolean buttonOnLeft, boolean lightText, ShapeDrawable background) {
    int textColor = lightText ? Color.WHITE : Color.BLACK;
    // The same pixel value is used for the text's side margins and the button's side padding.
    int space = size.toPixels(sizes.space);

    TextView text = new TextView(context);
    text.setText(content.text);
    text.setTextColor(textColor);
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    text.setMaxLines(2);
    text.setGravity(Gravity.CENTER_VERTICAL);
    LinearLayout.LayoutParams textParams =
        new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    textParams.setMargins(space, 0, space, 0);

    TextView button = new TextView(context);
    button.setText(content.buttonText);
    button.setTextColor(textColor);
    button.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    button.setTypeface(Typeface.DEFAULT_BOLD);
    button.setGravity(Gravity.CENTER);
    button.setMaxLines(1);
    button.setPadding(space, 0, space, 0);
    button.setBackground(buttonBackground);
    LinearLayout.LayoutParams buttonParams =
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, buttonHeight);
    int margin = size.toPixels(buttonMargin);
    buttonParams.setMargins(margin, margin, margin, margin);

    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.HORIZONTAL);
    row.setGravity(Gravity.CENTER_VERTICAL);
    // The frame is the later layer, so it is drawn over the background; swapping them would hide
    // it.
    row.setBackground(new LayerDrawable(new Drawable[] {background, frame}));
    // Only the order of addView differs; both views keep the same params either way.
    if (buttonOnLeft) {
      row.addView(button, buttonParams);
      row.addView(text, textParams);
    } else {
      row.addView(text, textParams);
      row.addView(button, buttonParams);
    }
    return row;
  }
}
