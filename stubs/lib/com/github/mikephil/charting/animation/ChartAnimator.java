// Stand-in for MPAndroidChart (not served here): animates the share (phase) of each value that is drawn.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
  private final ValueAnimator.AnimatorUpdateListener listener;
  private float phaseY = 1f;

  public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
    this.listener = listener;
  }

  public float getPhaseY() {
    return phaseY;
  }

  /** Values grow from 0 to their full height over the given time. */
  public void animateY(int durationMillis, Easing.EasingFunction easing) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setInterpolator(easing);
    animator.setDuration(durationMillis);
    animator.addUpdateListener(animation -> {
      phaseY = (float) animation.getAnimatedValue();
      listener.onAnimationUpdate(animation);
    });
    animator.start();
  }
}
