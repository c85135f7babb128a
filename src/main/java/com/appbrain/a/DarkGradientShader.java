/*
 * Gives a ShapeDrawable a vertical gradient spanning each new height; the width argument is
 * unused.
 */
package com.appbrain.a;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

/**
 * Vertical dark gray gradient with a lighter line near the top.
 */
final class DarkGradientShader extends ShapeDrawable.ShaderFactory {

  @Override
  public Shader resize(int width, int height) {
    final int DARK = 0xff242424;
    final int HIGHLIGHT = 0xff676868;
    final int BASE = 0xff3d3e3e;
    int[] colors = new int[] {DARK, HIGHLIGHT, BASE, BASE, DARK};
    // At height 50: dark at 0, highlight at 1, base from 2 to 40, fading to dark at 50.
    float[] positions =
      new float[] {
        0 / 50f,
        1 / 50f,
        2 / 50f,
        40 / 50f,
        1};
    return new LinearGradient(0, 0, 0, height, colors, positions, Shader.TileMode.CLAMP);
  }
}
