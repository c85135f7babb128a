/*
 * Builds a text ad banner: a horizontal strip with the ad text on the left and a styled button on
 * the right, over a top-to-bottom gradient. All sizes come from the AdSize the content reports
 * against a 320 by 50 reference, so margins, text size and the button cap scale together. The
 * constructor's weight splits the strip's width between text and button.
 */
package com.appbrain.core;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.prefs.Api16Platform;
import app.prefs.ClampTextView;
import app.prefs.Platform;
import graphics.ButtonBackground;

final class TextAdLayout implements AdLayoutBuilder {
    private final Typeface typeface;
    private final float weight;
    private final float padding;
    private final float textSizeFactor;

    /**
     * The third and fourth arguments are only passed on to ButtonBackground.create, scaled by
     * adSize.
     */
    TextAdLayout(Typeface typeface, float f, float f2, float f3) {
        this.typeface = typeface;
        this.weight = f;
        this.padding = f2;
        this.textSizeFactor = f3;
    }

    /**
     * Applies the style's button, pressed and border colors, the base ad style, a 13-unit text
     * size scaled to adSize, and equal padding on all four sides.
     */
    private void styleView(TextView textView, AdContent adContent, AdSize adSize, int padding) {
        AdStyle adStyle = adContent.style;
        Drawable drawable = ButtonBackground.create(adStyle.buttonColor, adStyle.buttonPressedColor, adStyle.buttonBorderColor,
                adSize.toPixels(this.textSizeFactor), adSize.scale(this.padding));
        ((Api16Platform) Platform.getInstance()).getClass();
        textView.setBackground(drawable);
        AdViewHelper.applyBaseStyle(textView, adContent);
        textView.setTextSize(adSize.textSize(13.0f));
        textView.setPadding(padding, padding, padding, padding);
    }

    @Override
    public RelativeLayout createView(Context context, AdContent adContent) {
        // Four and eight reference units become the outer padding and the text margins in pixels.
        AdSize sizeFor = adContent.sizeFor(320, 50);
        int pixels = sizeFor.toPixels(4.0f);
        int pixels2 = sizeFor.toPixels(8.0f);
        ClampTextView clampTextView = new ClampTextView(context);
        // The message is clamped to two lines at 13 scaled text units and centered vertically.
        clampTextView.setMaxLines(2);
        clampTextView.setText(adContent.text);
        clampTextView.setTypeface(this.typeface);
        clampTextView.setTextSize(sizeFor.textSize(13.0f));
        AdStyle adStyle = adContent.style;
        clampTextView.setTextColor(adStyle.textColor);
        clampTextView.setGravity(16);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -1);
        // Text and button share the width by weight: with a weight of 0.3, the text takes 0.7 of
        // it and the button 0.3.
        layoutParams.weight = 1.0f - this.weight;
        layoutParams.leftMargin = pixels2;
        layoutParams.rightMargin = pixels2;
        ClampTextView clampTextView2 = new ClampTextView(context);
        TextView textView = new TextView(context);
        // Both views get the same button styling; the second is not added to the strip here and
        // only goes to buildLayout.
        styleView(clampTextView2, adContent, sizeFor, pixels);
        styleView(textView, adContent, sizeFor, pixels);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, -1);
        // The button fills the strip's height unless the ad is taller than 70 scaled units, in
        // which case it is held at that height.
        if (adContent.height > sizeFor.toPixels(70.0f)) {
            layoutParams2.height = sizeFor.toPixels(70.0f);
        }
        layoutParams2.weight = this.weight;
        layoutParams2.rightMargin = pixels;
        layoutParams2.gravity = 16;
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{adStyle.gradientStartColor, adStyle.gradientEndColor});
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(0);
        ((Api16Platform) Platform.getInstance()).getClass();
        linearLayout.setBackground(gradientDrawable);
        linearLayout.addView(clampTextView, layoutParams);
        linearLayout.addView(clampTextView2, layoutParams2);
        // Vertical padding only; horizontal spacing comes from the text margins and the button's
        // right margin.
        linearLayout.setPadding(0, pixels, 0, pixels);
        return AdViewHelper.buildLayout(linearLayout, clampTextView2, textView);
    }
}
