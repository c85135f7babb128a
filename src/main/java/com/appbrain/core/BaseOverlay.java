/*
 * Supplies the shared behaviour of overlays hosted by an OverlayHost. Subclasses build their view
 * in createView and may override the hooks onStart, onStop, onDestroy and handleBack. The final
 * helpers forward to the host for its activity, its arguments and its closed or ready state. The
 * "aid" integer in the host arguments identifies the overlay when events are dispatched.
 * wrapInCard is a static helper that frames a view as a padded card and does not depend on any
 * overlay instance.
 */
package com.appbrain.core;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import api.BorderStyle;
import app.prefs.DisplayUtil;
import app.prefs.MainThread;

/**
 * Base class of the overlays shown by an {@link OverlayHost}.
 */
public abstract class BaseOverlay {
  /**
   * Owns the activity and the argument bundle; every host query in this class goes through it.
   */
  private final OverlayHost host;
  /**
   * Set by markShown or trackShown; trackShown reads it so the shown event is dispatched at most
   * once per overlay.
   */
  private boolean shown;
  /**
   * Wraps the host activity in the light device-default theme; subclasses create their views from
   * this context.
   */
  private final ContextThemeWrapper themedContext;

  /**
   * @param host the host this overlay is attached to
   */
  protected BaseOverlay(OverlayHost host) {
    int themeType = LayoutUtil.themeType;
    this.host = host;
    this.themedContext = new ContextThemeWrapper(host.getActivity(),
        android.R.style.Theme_DeviceDefault_Light);
    getTypeName();
  }

  protected abstract View createView(Bundle arguments,
      Bundle savedInstanceState);

  protected abstract String getTypeName();

  protected void onRestoreState(Bundle b) {
  }

  protected View getCustomView() {
    return null;
  }

  protected boolean handleBack() {
    return false;
  }

  protected void onStart() {
  }

  protected void onStop() {
  }

  protected void onDestroy() {
  }

  protected boolean isFullscreen() {
    return this instanceof FullscreenOverlay;
  }

  /**
   * Returns -1 when the host arguments have no "aid" entry.
   */
  protected final int getAid() {
    return host.getArguments().getInt("aid", -1);
  }

  protected final ContextThemeWrapper getThemedContext() {
    return themedContext;
  }

  protected final Activity getActivity() {
    return host.getActivity();
  }

  protected void closeHost() {
    if (!host.isClosed()) {
      host.close();
    }
  }

  protected final void markShown() {
    shown = true;
  }

  protected final boolean isHostClosed() {
    return host.isClosed();
  }

  protected final boolean isHostReady() {
    return host.isReady();
  }

  /**
   * Dispatches event 3 for the overlay's aid only while the overlay is not yet marked shown and
   * its host reports closed, then marks it so later calls do nothing.
   */
  static void trackShown(BaseOverlay overlay) {
    if (!overlay.shown && overlay.isHostClosed()) {
      overlay.shown = true;
      int aid = overlay.getAid();
      EventDispatcher.dispatch(aid, 3);
    }
  }

  static int readAid(OverlayHost host) {
    Bundle args = host.getArguments();
    return args.getInt("aid", -1);
  }

  /**
   * Sets a minimum width of 288dp, then either puts the view inside a bordered frame or rounds its
   * own background, and finally wraps the result in a padded RelativeLayout for the caller to add.
   */
  public static RelativeLayout wrapInCard(View v) {
    v.setMinimumWidth(DisplayUtil.dpToPx(288));
    FrameLayout outerContainer = null;
    int ccs = DialogStyle.getInstance().getColorScheme();
    // Color schemes 0 and 1 get no border frame. Any other scheme gets a frame whose stroke width
    // comes from BorderStyle for that scheme, and the view is inset by the same width so the
    // stroke does not cover it.
    if (ccs != 0 && ccs != 1) {
      int color = DialogStyle.getInstance().getBorderColor();
      int space = DisplayUtil.dpToPx(BorderStyle.widthFor(ccs));
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      lp.setMargins(space, space, space, space);
      GradientDrawable gd = new GradientDrawable();
      gd.setStroke(space, color);
      // For example, a 4px stroke gives a 1px corner radius.
      gd.setCornerRadius(space / 4f);
      outerContainer = new FrameLayout(v.getContext());
      outerContainer.setBackground(gd);
      outerContainer.addView(v, lp);
    }
    
    if (outerContainer != null) {
      v = outerContainer;
    } else { 
      // Set rounded corners drawable if the current one is just a color.
      Drawable background = v.getBackground();
      // Only the first layer of a layer background is checked for a plain color.
      if (background instanceof LayerDrawable) {
        if (((LayerDrawable) background).getNumberOfLayers() > 0) {
          background = ((LayerDrawable) background).getDrawable(0);
        }
      }
      // A ColorDrawable cannot round its corners, so it is replaced with a GradientDrawable of the
      // same color.
      if (background instanceof ColorDrawable) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(((ColorDrawable) background).getColor());
        v.setBackground(d);
        background = d;
      }
      if (background instanceof GradientDrawable) {
        GradientDrawable d = (GradientDrawable) background;
        d.setCornerRadius(DisplayUtil.dpToPx(2));
      }
    }

    // Padding in dp is 32 on large screens; otherwise it is 16 when the smallest screen width is
    // at least 360dp and 8 below that. For example, a 320dp-wide phone gets 8dp.
    float innerPadding = 32;
    if (!MainThread.isLargeScreen(v.getContext())) {
      innerPadding = v.getContext().getResources().getConfiguration().smallestScreenWidthDp >= 360 ? 16 : 8;
    }
    innerPadding = DisplayUtil.dpToPx(innerPadding);
    RelativeLayout relativeLayout = LayoutUtil.wrap(v, null);
    relativeLayout.setPadding((int) innerPadding, (int) innerPadding, (int) innerPadding, (int) innerPadding);
    return relativeLayout;
  }
}
