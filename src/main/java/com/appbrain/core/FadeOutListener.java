/*
 * Completes the fade started by FadeOutTask. When the animation ends, it copies the TextUpdate's
 * new text into the target label and removes that label from the target container; start and
 * repeat events are ignored.
 */
package com.appbrain.core;

import android.view.animation.Animation;

/**
 * Sets the new text and removes the label when the fade-out animation completes.
 */
final class FadeOutListener implements Animation.AnimationListener {
  final FadeOutTask owner;

  FadeOutListener(FadeOutTask owner) {
    this.owner = owner;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    FadeOutTask task = this.owner;
    TextUpdate update = task.owner;
    String text = update.newText;
    update.target.label.setText(text);
    update = task.owner;
    update.target.container.removeView(update.target.label);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {
  }

  @Override
  public final void onAnimationStart(Animation animation) {
  }
}
