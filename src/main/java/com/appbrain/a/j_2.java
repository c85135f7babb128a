package com.appbrain.a;

import android.view.ContextThemeWrapper;
import android.widget.LinearLayout;

/**
 * Lays out the views of an i_2 for a popup, in one of two arrangements.
 */
interface j_2 {
  LinearLayout a(ContextThemeWrapper tw, i_2 views);

  LinearLayout b(ContextThemeWrapper tw, i_2 views);

  /** Whether the layouts start with the header row that holds b and c. */
  boolean e();
}
