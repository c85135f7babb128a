/*
 * Holds a banner's six colour ints, fixed at construction; AdContent carries it, and
 * AdViewHelper.applyBaseStyle sets textColor on the button label.
 */
package com.appbrain.core;

/**
 * A banner's colours.
 */
public final class AdStyle {
  /**
   * An ARGB int, as TextView.setTextColor takes it.
   */
  final int textColor;
  final int gradientStartColor;
  final int gradientEndColor;
  final int buttonColor;
  final int buttonPressedColor;
  final int buttonBorderColor;

  public AdStyle(int textColor, int gradientStartColor, int gradientEndColor, int buttonColor,
      int buttonPressedColor, int buttonBorderColor) {
    this.textColor = textColor;
    this.gradientStartColor = gradientStartColor;
    this.gradientEndColor = gradientEndColor;
    this.buttonColor = buttonColor;
    this.buttonPressedColor = buttonPressedColor;
    this.buttonBorderColor = buttonBorderColor;
  }
}
