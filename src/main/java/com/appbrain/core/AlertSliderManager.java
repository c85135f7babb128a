package com.appbrain.core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.os.Looper;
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
import app.prefs.Api16Platform;
import app.prefs.DisplayUtil;
import app.prefs.MainThread;
import app.prefs.Platform;

/**
 * Shows one slide-in bar at the bottom of an activity's content frame. It holds weak references so
 * dismiss can remove the bars without keeping views alive.
 */
public final class AlertSliderManager {
    /**
     * Set by dismiss and cleared by resetVisibility. While it is set, show waits 200 ms, matching
     * the slide-out duration, and animates the new bar in.
     */
    static boolean visible = false;
    static ArrayList sliders = null;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    private static StateListDrawable createBackground(int i, int i2) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // 16842919 is android.R.attr.state_pressed. It is listed first because StateListDrawable
        // takes the first match, and the empty set matches every state.
        stateListDrawable.addState(new int[]{16842919}, new ColorDrawable(i2));
        stateListDrawable.addState(new int[0], new ColorDrawable(i));
        return stateListDrawable;
    }

    static void resetVisibility() {
        visible = false;
    }

    static void show(Activity activity, SliderData sliderData) {
        handler.postDelayed(new ShowSliderTask(activity, sliderData, visible), visible ? 200L : 0L);
    }

    static void showSlider(Activity activity, SliderData sliderData, boolean z) {
        int pressedColor;
        int i = MainThread.height;
        View findViewById = activity.findViewById(android.R.id.content);
        FrameLayout frameLayout = findViewById instanceof FrameLayout ? (FrameLayout) findViewById : null;
        // When the content view is not a FrameLayout, no slider is shown.
        if (frameLayout == null) {
            return;
        }
        // The tag scan makes show a no-op while a slider is already attached to this activity.
        boolean z2 = false;
        int i2 = 0;
        while (true) {
            if (i2 >= frameLayout.getChildCount()) {
                break;
            }
            Object tag = frameLayout.getChildAt(i2).getTag();
            if (tag != null && tag.equals("appbrain.internal.AppAlertSliderManager")) {
                z2 = true;
                break;
            }
            i2++;
        }
        if (z2) {
            return;
        }
        int theme2 = sliderData.getTheme();
        ColorScheme colorScheme = new ColorScheme();
        // Theme 1 uses black text and theme 0 uses white text. Any other theme leaves every color
        // at 0.
        if (theme2 != 0) {
            if (theme2 == 1) {
                colorScheme.textColor = -16777216;
                colorScheme.backgroundColor = -855638017;
                pressedColor = -860111941;
                colorScheme.pressedColor = pressedColor;
            }
        } else {
            colorScheme.textColor = -1;
            colorScheme.backgroundColor = -872415232;
            pressedColor = -867941308;
            colorScheme.pressedColor = pressedColor;
        }
        int pixels = DisplayUtil.dpToPx(50.0f);
        TextView textView = new TextView(activity);
        textView.setPadding(DisplayUtil.dpToPx(16.0f), DisplayUtil.dpToPx(4.0f), DisplayUtil.dpToPx(16.0f), DisplayUtil.dpToPx(4.0f));
        textView.setText(sliderData.getText());
        textView.setTextColor(colorScheme.textColor);
        TextView textView2 = new TextView(activity);
        // Unit 1 is COMPLEX_UNIT_DIP, and 17 below is Gravity.CENTER.
        textView2.setTextSize(1, 28.0f);
        textView2.setTextColor(colorScheme.textColor);
        Platform platform = Platform.getInstance();
        // The close button is transparent until pressed.
        StateListDrawable createBackground = createBackground(0, colorScheme.pressedColor);
        ((Api16Platform) platform).getClass();
        textView2.setBackground(createBackground);
        textView2.setGravity(17);
        textView2.setText("×");
        textView2.setOnClickListener(new SliderCloseListener(sliderData));
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setTag("appbrain.internal.AppAlertSliderManager");
        linearLayout.setOrientation(0);
        Platform platform2 = Platform.getInstance();
        StateListDrawable createBackground2 = createBackground(colorScheme.backgroundColor, colorScheme.pressedColor);
        ((Api16Platform) platform2).getClass();
        linearLayout.setBackground(createBackground2);
        linearLayout.setBaselineAligned(false);
        linearLayout.setGravity(16);
        linearLayout.setMinimumHeight(pixels);
        // The text takes the remaining width. The close button is 50 scaled units wide and fills
        // the height.
        linearLayout.addView(textView, new LinearLayout.LayoutParams(0, -2, 1.0f));
        linearLayout.addView(textView2, new LinearLayout.LayoutParams(pixels, -1));
        if (sliderData.isClickable()) {
            linearLayout.setOnClickListener(new SliderClickListener(activity, sliderData));
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -2);
        // 80 is Gravity.BOTTOM.
        layoutParams.gravity = 80;
        frameLayout.addView(linearLayout, layoutParams);
        if (sliders == null) {
            sliders = new ArrayList();
        }
        sliders.add(new WeakReference(linearLayout));
        if (z) {
            // Relative to its own height, the bar moves from one full height below to its place
            // over 200 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
            translateAnimation.setDuration(200L);
            translateAnimation.setAnimationListener(new SlideInListener());
            linearLayout.startAnimation(translateAnimation);
        }
    }

    /**
     * Cancels running animations, removes every live tracked slider and clears the list. It then
     * sets visible, so the next show is delayed by 200 ms.
     */
    static void dismiss(SliderData sliderData, boolean z) {
        ArrayList sliders = AlertSliderManager.sliders;
        if (sliders != null) {
            for (WeakReference reference : (ArrayList<WeakReference>) sliders) {
                View view = (View) reference.get();
                if (view != null) {
                    if (view.getAnimation() != null) {
                        view.getAnimation().cancel();
                    }
                    if (view.getParent() != null) {
                        if (view.isShown()) {
                            Animation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
                            animation.setDuration(200L);
                            view.startAnimation(animation);
                        }
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            }
            AlertSliderManager.sliders.clear();
        }
        visible = true;
        SliderNotifier.notifyDismissed(sliderData, z);
    }
}
