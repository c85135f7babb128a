package com.appbrain.core;

import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A label leaving its container: {@link FadeOutTask} fades it out, then it takes the new text and
 * is removed.
 */
final class TextUpdate {
  final Target target;
  /**
   * Set on the label only after the fade-out.
   */
  final String newText;

  /**
   * The label and its container are kept together so the label can later be removed from it.
   */
  TextUpdate(TextView label, ViewGroup container, String newText) {
    this.target = new Target(label, container);
    this.newText = newText;
  }

  static final class Target {
    final TextView label;
    final ViewGroup container;

    Target(TextView label, ViewGroup container) {
      this.label = label;
      this.container = container;
    }
  }
}
