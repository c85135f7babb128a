package com.appbrain.core;

import android.view.animation.Animation;

/**
 * Clears the slider's "just dismissed" state once a new one has slid in.
 */
final class SlideInListener implements Animation.AnimationListener {
  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Runs only when the slide-in ends, not when it starts or repeats.
    AlertSliderManager.resetVisibility();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
