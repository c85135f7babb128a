package com.appbrain.core;

import android.content.Context;
import android.view.View;

/**
 * Builds a banner's view from its content.
 */
interface AdLayoutBuilder {
  /**
   * Must return a view: ClickHandler sets its click listener right away.
   */
  View createView(Context context, AdContent adContent);
}
