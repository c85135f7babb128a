package com.appbrain.a;

import android.view.View;
import android.widget.TextView;

/**
 * The views a PopupLayout arranges: h is the image, b the view under it, c the button at the right, a the
 * centred item, and d to g and j the texts.
 */
final class PopupViews {
  /**
   * Every layout adds each of these fields to a parent, so all must be set first.
   */
  View a;
  View b;
  View c;
  TextView d;
  TextView e;
  TextView f;
  TextView g;
  View h;
  View i;
  TextView j;
}
