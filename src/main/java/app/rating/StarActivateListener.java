/*
 * Animator listener that sets the star's activated flag to true as soon as the animation starts.
 * Its cancel, end and repeat callbacks do nothing.
 */
package app.rating;

import android.animation.Animator;

import com.zenrolio.foundation.android.userinteraction.rating.StarView;

public final class StarActivateListener implements Animator.AnimatorListener {
  public final StarView star;

  public StarActivateListener(StarView starView) {
    this.star = starView;
  }

  @Override
  public final void onAnimationCancel(Animator animation) {
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    // The flag is set at the start rather than the end, so it is already true for the whole
    // animation.
    star.activated = true;
  }
}
