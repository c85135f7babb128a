/*
 * Starts a 200ms alpha animation from fully opaque to transparent on the update's target label.
 * Its FadeOutListener swaps the text and removes the label when the fade ends.
 */
package com.appbrain.core;

import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Fades out the label of the text update.
 */
final class FadeOutTask implements Runnable {
  final TextUpdate owner;

  FadeOutTask(TextUpdate owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    View label = this.owner.target.label;
    FadeOutListener listener =
        new FadeOutListener(this);
    AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
    animation.setDuration(200L);
    animation.startNow();
    // The listener is attached before startAnimation so that its onAnimationEnd runs for this
    // animation.
    animation.setAnimationListener(listener);
    label.startAnimation(animation);
  }
}
