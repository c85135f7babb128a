package com.appbrain.a;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.View;

import com.appbrain.core.AdSize;
import com.appbrain.core.AdViewOptions;
import com.appbrain.core.AdViewTemplate;

/**
 * Creates a 320x50 view with gradient shaded backgrounds.
 */
final class GradientBannerTemplate extends AdViewTemplate {
  GradientBannerTemplate() {
    super(false);
  }

  /**
   * Sizes come from the 320 by 50 reference passed to source.sizeFor. The button uses the full
   * height of 50, and its text uses 12.
   */
  @Override
  public View createView(Context c, AdViewOptions source) {
    AdSize scaler = source.sizeFor(320, 50);
    BannerSizes sizes = new BannerSizes();
    
    int buttonHeight = scaler.toPixels(50);
    int buttonTextSize = scaler.toPixels(12);

    // bgShape is the frame line, not the background; createRow draws it over gradientShape.
    ShapeDrawable bgShape = BannerViews.frame(sizes.lineWidth, scaler);
    ShapeDrawable buttonShape = new ShapeDrawable(new RectShape());
    // BlueButtonShader shades the button shape, and g0.PressedStates.withPressedState wraps it in a
    // state list for the button background. DarkGradientShader gives the dark gray gradient passed
    // last to BannerViews.createRow.
    buttonShape.setShaderFactory(new BlueButtonShader());
    StateListDrawable buttonBackground = g0.PressedStates.withPressedState(buttonShape);
    ShapeDrawable gradientShape = new ShapeDrawable(new RectShape());
    gradientShape.setShaderFactory(new DarkGradientShader());

    // Button margin 0, button on the right, and white text on the dark gradient.
    return BannerViews
        .createRow(c, source, scaler, sizes, bgShape, buttonBackground, buttonHeight,
            buttonTextSize,
            0, false, true, gradientShape);
  }
}
