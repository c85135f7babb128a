package com.appbrain.a;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Vertical blue gradient of the banner's button, lighter at the top.
 */
final class BlueButtonShader extends ShapeDrawable.ShaderFactory {

  @Override
  public Shader resize(int width, int height) {
    // ShapeDrawable calls this again on each size change, so the gradient always spans the full
    // height.
    return new LinearGradient(0, 0, 0, height, 0xff4c9be8, 0xff1f6fc5, Shader.TileMode.CLAMP);
  }
}
