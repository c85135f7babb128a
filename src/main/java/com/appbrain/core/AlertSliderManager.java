/*
 * Shows a dismissible text bar at the bottom of an activity's content frame and removes such bars
 * again. show posts a ShowSliderTask on the main looper. showSlider builds the bar, tags it so one
 * frame never holds two, and remembers it through a weak reference in the static sliders list.
 * dismiss walks that list, takes each still-attached bar out of its parent, empties the list,
 * raises the static visible flag and reports the dismissal. Both static fields are shared
 * process-wide.
 */
package com.appbrain.core;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.config.SliderData;
import app.prefs.DisplayUtil;

public final class AlertSliderManager {
    /**
     * Set by dismiss and cleared by resetVisibility; while it is set, show waits 200 ms before its
     * task runs.
     */
    static boolean visible = false;
    /**
     * Weak references to bars added by showSlider, so a destroyed activity's views can still be
     * collected; created lazily and emptied by dismiss.
     */
    static ArrayList sliders = null;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static StateListDrawable createBackground(int color, int pressedColor) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The pressed state is listed first because StateListDrawable
        // takes the first match, and the empty set matches every state.
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        stateListDrawable.addState(new int[0], new ColorDrawable(color));
        return stateListDrawable;
    }

    static void resetVisibility() {
        visible = false;
    }

    static void show(Activity activity, SliderData sliderData) {
        // The current visible value is also handed to the task when it is posted, so a later reset
        // does not change a task that is already waiting.
        handler.postDelayed(new ShowSliderTask(activity, sliderData, visible), visible ? 200L : 0L);
    }

    static void showSlider(Activity activity, SliderData sliderData, boolean animate) {
        // Without a FrameLayout as the content view there is nowhere to stack the bar over the
        // content, so nothing is shown.
        View content = activity.findViewById(android.R.id.content);
        FrameLayout frameLayout = content instanceof FrameLayout ? (FrameLayout) content : null;
        if (frameLayout == null) {
            return;
        }
        boolean alreadyShown = false;
        int index = 0;
        while (true) {
            if (index >= frameLayout.getChildCount()) {
                break;
            }
            Object tag = frameLayout.getChildAt(index).getTag();
            // The tag marks bars this class added, so a second call for the same activity leaves
            // the existing bar alone.
            if (tag != null && tag.equals("appbrain.internal.AppAlertSliderManager")) {
                alreadyShown = true;
                break;
            }
            index++;
        }
        if (alreadyShown) {
            return;
        }
        int theme = sliderData.getTheme();
        ColorScheme colorScheme = new ColorScheme();
        // Theme 0 gives white text and theme 1 black text; any other theme leaves all three colors
        // at 0.
        if (theme != 0) {
            if (theme == 1) {
                colorScheme.textColor = Color.BLACK;
                colorScheme.backgroundColor = -855638017;
                colorScheme.pressedColor = -860111941;
            }
        } else {
            colorScheme.textColor = Color.WHITE;
            colorScheme.backgroundColor = -872415232;
            colorScheme.pressedColor = -867941308;
        }
        int pixels = DisplayUtil.dpToPx(50.0f);
        TextView textView = new TextView(activity);
        textView.setPadding(DisplayUtil.dpToPx(16.0f), DisplayUtil.dpToPx(4.0f), DisplayUtil.dpToPx(16.0f), DisplayUtil.dpToPx(4.0f));
        textView.setText(sliderData.getText());
        textView.setTextColor(colorScheme.textColor);
        TextView textView2 = new TextView(activity);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 28.0f);
        textView2.setTextColor(colorScheme.textColor);
        // The close button is transparent until pressed, then shows the scheme's pressed color.
        textView2.setBackground(createBackground(0, colorScheme.pressedColor));
        textView2.setGravity(Gravity.CENTER);
        textView2.setText("×");
        textView2.setOnClickListener(new SliderCloseListener(sliderData));
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setTag("appbrain.internal.AppAlertSliderManager");
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackground(createBackground(colorScheme.backgroundColor, colorScheme.pressedColor));
        linearLayout.setBaselineAligned(false);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        linearLayout.setMinimumHeight(pixels);
        // Weight 1 with zero width lets the message take all the space the 50 dp close button
        // leaves.
        linearLayout.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        linearLayout.addView(textView2, new LinearLayout.LayoutParams(pixels, ViewGroup.LayoutParams.MATCH_PARENT));
        // The bar itself reacts to taps only when the slider is clickable; the close button always
        // reacts.
        if (sliderData.isClickable()) {
            linearLayout.setOnClickListener(new SliderClickListener(activity, sliderData));
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        frameLayout.addView(linearLayout, layoutParams);
        if (sliders == null) {
            sliders = new ArrayList();
        }
        sliders.add(new WeakReference(linearLayout));
        if (animate) {
            // Slides up from one full bar height below its resting place over 200 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            translateAnimation.setDuration(200L);
            translateAnimation.setAnimationListener(new SlideInListener());
            linearLayout.startAnimation(translateAnimation);
        }
    }

    public static void dismiss(SliderData sliderData, boolean clicked) {
        ArrayList sliders = AlertSliderManager.sliders;
        if (sliders != null) {
            for (WeakReference reference : (ArrayList<WeakReference>) sliders) {
                View view = (View) reference.get();
                if (view != null) {
                    // A running slide-in is cancelled before the bar is slid out and detached.
                    if (view.getAnimation() != null) {
                        view.getAnimation().cancel();
                    }
                    if (view.getParent() != null) {
                        if (view.isShown()) {
                            Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            animation.setDuration(200L);
                            view.startAnimation(animation);
                        }
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            }
            AlertSliderManager.sliders.clear();
        }
        // Raised even when no bar was found, so the next show is delayed.
        visible = true;
        SliderNotifier.notifyDismissed(sliderData, clicked);
    }
}
