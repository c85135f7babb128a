/*
 * Builds a popup's views into one of two new vertical LinearLayout trees, and both builders begin
 * by calling headerRow. buildImageBeside pads all sides by 8 and sets h beside a column of f, g
 * and i in a weighted row, while buildColumn pads only top and bottom and centers one column
 * through the root's gravity. Each builder adds all ten views of the PopupViews to new parents,
 * and Android lets a view have only one parent, so a PopupViews serves one built tree at a time
 * unless its views are detached.
 */
package com.appbrain.a;

import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Both layouts start with a row that holds views b and c at its two ends.
 */
public final class HeaderRowLayout implements PopupLayout {

  /**
   * Returns a new horizontal row that the caller still has to attach; b and c keep their natural
   * size at the two ends.
   */
  private static LinearLayout headerRow(ContextThemeWrapper tw, PopupViews button) {
    LinearLayout buttonRow = new LinearLayout(tw);
    buttonRow.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonRow.addView(button.b, l);
    // Width 0 and weight 1 give the spacer all the width b and c leave free: in a 300 wide row
    // with b 80 and c 40, it gets 180.
    l =  new LinearLayout.LayoutParams(0, 0);
    l.weight = 1;

    // empty view that pushes c to the right end
    View spacer = new View(tw);

    buttonRow.addView(spacer, l);

    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    buttonRow.addView(button.c, l);

    return buttonRow;
  }

  @Override
  public LinearLayout buildImageBeside(ContextThemeWrapper tw, PopupViews button) {
    LinearLayout root = new LinearLayout(tw);
    LinearLayout.LayoutParams p;

    root.setOrientation(LinearLayout.VERTICAL);
    int padding = app.prefs.DisplayUtil.dpToPx(8);
    root.setPadding(padding, padding, padding, padding);

    // The header row must fill the width, because the spacer can only take width that is left
    // over; in a WRAP_CONTENT row nothing is left and c would sit right after b.
    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    root.addView(headerRow(tw, button), p);
    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    p.bottomMargin = app.prefs.DisplayUtil.dpToPx(26);
    // a keeps its own width, so this layout gravity is what centers it in the vertical root.
    p.gravity = Gravity.CENTER_HORIZONTAL;
    root.addView(button.a, p);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), 0);
    root.addView(button.d, p);
    // d fills the width, so only its own gravity, not the params, centers what it holds; the same
    // holds for e and j below.
    button.d.setGravity(Gravity.CENTER_HORIZONTAL);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), app.prefs.DisplayUtil.dpToPx(16));
    root.addView(button.e, p);
    button.e.setGravity(Gravity.CENTER_HORIZONTAL);

    // These params are used only at the end, when the finished row of h and messageLayout is added
    // to root.
    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    LinearLayout messageAndIconLayout = new LinearLayout(tw);
    messageAndIconLayout.setOrientation(LinearLayout.HORIZONTAL);
    LinearLayout.LayoutParams l =
        new LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT);
    // h and messageLayout (through ii) both have width 0 and weight 1, so they split the row: in a
    // 300 wide row the 8 left margin comes off first and each gets 146.
    l.weight = 1;
    messageAndIconLayout.addView(button.h, l);
    LinearLayout messageLayout = new LinearLayout(tw);
    messageLayout.setOrientation(LinearLayout.VERTICAL);
    LinearLayout.LayoutParams ii =
        new LinearLayout.LayoutParams(
            0, ViewGroup.LayoutParams.WRAP_CONTENT);
    ii.weight = 1;
    ii.leftMargin = app.prefs.DisplayUtil.dpToPx(8);
    LinearLayout.LayoutParams ll =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    messageLayout.addView(button.f, ll);

    ll  = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    messageLayout.addView(button.g, ll);

    l =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // i keeps its natural size at the left of messageLayout, 16 below g.
    l.topMargin = app.prefs.DisplayUtil.dpToPx(16);
    messageLayout.addView(button.i, l);
    // h was added first, so it sits on the left and messageLayout on the right.
    messageAndIconLayout.addView(messageLayout, ii);
    root.addView(messageAndIconLayout, p);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.topMargin = app.prefs.DisplayUtil.dpToPx(8);
    root.addView(button.j, p);
    button.j.setGravity(Gravity.CENTER_HORIZONTAL);

    return root;
  }

  /**
   * Unlike buildImageBeside, root has no side padding and centers its children by its own gravity,
   * so a and i, which keep their own width, need no layout gravity.
   */
  @Override
  public LinearLayout buildColumn(ContextThemeWrapper tw, PopupViews button) {
    LinearLayout.LayoutParams p;
    int padding = app.prefs.DisplayUtil.dpToPx(8);

    LinearLayout root = new LinearLayout(tw);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setGravity(Gravity.CENTER_HORIZONTAL);
    root.setPadding(0, padding, 0, padding);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The 8 side margins give the header row the inset that padding gives it in buildImageBeside,
    // and the 16 below sets it off from a.
    p.setMargins(app.prefs.DisplayUtil.dpToPx(8), 0, app.prefs.DisplayUtil.dpToPx(8), app.prefs.DisplayUtil.dpToPx(16));
    root.addView(headerRow(tw, button), p);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // 42 below a here, against 26 in buildImageBeside().
    p.bottomMargin = app.prefs.DisplayUtil.dpToPx(42);
    root.addView(button.a, p);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), 0);
    root.addView(button.d, p);
    button.d.setGravity(Gravity.CENTER_HORIZONTAL);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), app.prefs.DisplayUtil.dpToPx(16));
    root.addView(button.e, p);
    button.e.setGravity(Gravity.CENTER_HORIZONTAL);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.bottomMargin = app.prefs.DisplayUtil.dpToPx(16);
    // Here h fills the width instead of the 112 square used by SideImageLayout.
    root.addView(button.h, p);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), 0);
    root.addView(button.f, p);
    // f and g fill the width less 16 a side and center their content, unlike buildImageBeside,
    // where they sit in messageLayout with no gravity set.
    button.f.setGravity(Gravity.CENTER_HORIZONTAL);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.setMargins(app.prefs.DisplayUtil.dpToPx(16), 0, app.prefs.DisplayUtil.dpToPx(16), app.prefs.DisplayUtil.dpToPx(16));
    root.addView(button.g, p);
    button.g.setGravity(Gravity.CENTER_HORIZONTAL);
    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    root.addView(button.i, p);

    p =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    p.setMargins(app.prefs.DisplayUtil.dpToPx(8), app.prefs.DisplayUtil.dpToPx(16), app.prefs.DisplayUtil.dpToPx(8), 0);
    root.addView(button.j, p);
    button.j.setGravity(Gravity.CENTER_HORIZONTAL);
    return root;
  }

  /**
   * Always true here, as both builders add headerRow as the first child of root.
   */
  @Override
  public boolean startsWithHeaderRow() {
    return true;
  }

}
