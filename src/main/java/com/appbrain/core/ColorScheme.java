/*
 * Mutable color holder filled per theme by AlertSliderManager.showSlider.
 */
package com.appbrain.core;

final class ColorScheme {
    int backgroundColor;
    int pressedColor;
    int textColor;
}
