/*
 * Builds a popup's ten views into one of two new vertical LinearLayout trees, with every size
 * given in dp and converted by DisplayUtil.dpToPx. buildImageBeside makes a row of two columns, h
 * in a fixed 112 square over b on the left and d, c, e, f, g and i on the right, then adds a and j
 * under that row; buildColumn centers one column through root gravity and places c alone at the
 * right on top. Neither builder starts with a shared header row.
 */
package com.appbrain.a;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The first layout puts the image and the view below it to the left of the texts; the second
 * layout stacks all views in one centered column.
 */
public final class SideImageLayout implements PopupLayout {
  /**
   * Builds the layout with the image column beside the texts. Every view of button is added to a
   * parent here, and Android allows a view only one parent, so the same PopupViews cannot be laid out
   * again until its views are detached.
   */
  @Override
  public LinearLayout buildImageBeside(ContextThemeWrapper tw, PopupViews button) {
    LinearLayout.LayoutParams l;
    int padding = app.prefs.DisplayUtil.dpToPx(8);

    LinearLayout root = new LinearLayout(tw);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setPadding(padding, padding, padding, padding);
    // rootParams waits until msgAndIconLayout is complete and is then used to attach it to root.
    LinearLayout.LayoutParams rootParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout msgAndIconLayout = new LinearLayout(tw);
    msgAndIconLayout.setOrientation(LinearLayout.HORIZONTAL);
    // ll lets iconLayout wrap its content; it is reassigned below for messageLayout.
    LinearLayout.LayoutParams ll =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout iconLayout = new LinearLayout(tw);
    iconLayout.setOrientation(LinearLayout.VERTICAL);
    l =
        new LinearLayout.LayoutParams(
            app.prefs.DisplayUtil.dpToPx(112),
            app.prefs.DisplayUtil.dpToPx(112));
    // The 112 box is fixed whatever h holds, and the 8 below it separates h from b.
    l.bottomMargin = app.prefs.DisplayUtil.dpToPx(8);
    iconLayout.addView(button.h, l);
    l = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // b is centered under h; the column is as wide as the 112 of h unless b is wider.
    l.gravity = Gravity.CENTER_HORIZONTAL;
    iconLayout.addView(button.b, l);
    msgAndIconLayout.addView(iconLayout, ll);
    ll =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // messageLayout takes the width left after iconLayout and this margin: in a 300 wide row with
    // a 112 wide column, it gets 300 - 112 - 16 = 172.
    ll.leftMargin = app.prefs.DisplayUtil.dpToPx(16);
    LinearLayout messageLayout = new LinearLayout(tw);
    messageLayout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams dcParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout dcLayout = new LinearLayout(tw);
    dcLayout.setOrientation(LinearLayout.HORIZONTAL);
    l =
        new LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Weight 1 on d gives it all the width beside c, so c sits at the right end of its row.
    l.weight = 1;
    dcLayout.addView(button.d, l);
    // INVISIBLE, unlike GONE, keeps d's space, so c stays pushed right while d is not drawn.
    button.d.setVisibility(View.INVISIBLE);
    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    dcLayout.addView(button.c, l);
    messageLayout.addView(dcLayout, dcParams);
    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    l.bottomMargin = app.prefs.DisplayUtil.dpToPx(16);
    messageLayout.addView(button.e, l);
    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // f follows e's 16 margin with none of its own, and g adds 16 more before i.
    messageLayout.addView(button.f, l);
    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    l.bottomMargin = app.prefs.DisplayUtil.dpToPx(16);
    messageLayout.addView(button.g, l);
    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    messageLayout.addView(button.i, l);
    msgAndIconLayout.addView(messageLayout, ll);

    root.addView(msgAndIconLayout, rootParams);
    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // a is centered under the whole row; with j's top margin of 8 the gap between a and j is 26 +
    // 8 = 34.
    l.bottomMargin = app.prefs.DisplayUtil.dpToPx(26);
    l.gravity = Gravity.CENTER_HORIZONTAL;
    root.addView(button.a, l);
    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    l.topMargin = app.prefs.DisplayUtil.dpToPx(8);
    root.addView(button.j, l);
    return root;
  }

  /**
   * Root gravity centers the children that keep their own width (a, h, b and i); c alone is set
   * apart by its own layout gravity.
   */
  @Override
  public LinearLayout buildColumn(ContextThemeWrapper tw, PopupViews button) {
    LinearLayout.LayoutParams l;
    int padding = app.prefs.DisplayUtil.dpToPx(8);
    LinearLayout.LayoutParams layoutParams;

    LinearLayout root = new LinearLayout(tw);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER_HORIZONTAL);
    root.setPadding(padding, padding, padding, padding);

    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Layout gravity RIGHT overrides the root's centering for c only, so c sits at the top right.
    layoutParams.gravity = Gravity.RIGHT;
    root.addView(button.c, layoutParams);

    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.bottomMargin = app.prefs.DisplayUtil.dpToPx(26);
    root.addView(button.a, layoutParams);
    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), 0);
    root.addView(button.d, layoutParams);
    button.d.setGravity(Gravity.CENTER_HORIZONTAL);
    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The 16 below e separates it from h.
    layoutParams.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), app.prefs.DisplayUtil.dpToPx(16));
    root.addView(button.e, layoutParams);
    button.e.setGravity(Gravity.CENTER_HORIZONTAL);

    // h keeps the same 112 by 112 box as in buildImageBeside(), but here it sits between e and f.
    l =
        new LinearLayout.LayoutParams(
            app.prefs.DisplayUtil.dpToPx(112),
            app.prefs.DisplayUtil.dpToPx(112));
    l.bottomMargin = app.prefs.DisplayUtil.dpToPx(16);
    root.addView(button.h, l);

    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), 0);
    root.addView(button.f, layoutParams);
    button.f.setGravity(Gravity.CENTER_HORIZONTAL);
    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // g has 8 below instead of 16, then b adds its own 16 below before i.
    layoutParams.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), app.prefs.DisplayUtil.dpToPx(8));
    root.addView(button.g, layoutParams);
    button.g.setGravity(Gravity.CENTER_HORIZONTAL);
    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.bottomMargin = app.prefs.DisplayUtil.dpToPx(16);
    // b sits here under g, not under h as in buildImageBeside.
    root.addView(button.b, layoutParams);
    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    root.addView(button.i, layoutParams);
    layoutParams =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // j fills the width with 16 above and centers its content by its own gravity.
    layoutParams.topMargin = app.prefs.DisplayUtil.dpToPx(16);
    root.addView(button.j, layoutParams);
    button.j.setGravity(Gravity.CENTER_HORIZONTAL);
    return root;
  }

  /**
   * Always false here: neither builder in this class adds a header row.
   */
  @Override
  public boolean startsWithHeaderRow() {
    return false;
  }
}
