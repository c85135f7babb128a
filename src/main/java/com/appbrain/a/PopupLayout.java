package com.appbrain.a;

import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

/**
 * Lays out the views of a PopupViews for a popup, in one of two arrangements.
 */
interface PopupLayout {
  /**
   * Each call adds the views to new parents, so build one layout per PopupViews.
   */
  LinearLayout buildImageBeside(ContextThemeWrapper tw, PopupViews views);

  LinearLayout buildColumn(ContextThemeWrapper tw, PopupViews views);

  /** Whether the layouts start with the header row that holds b and c. */
  boolean startsWithHeaderRow();
}
