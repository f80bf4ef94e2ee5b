/*
 * Animator listener that clears the star's activated flag when the animation ends, the counterpart
 * of StarActivateListener. Its cancel, repeat and start callbacks do nothing.
 */
package app.rating;

import android.animation.Animator;

import com.zenrolio.foundation.android.userinteraction.rating.StarView;

public final class StarDeactivateListener implements Animator.AnimatorListener {
  public final StarView star;

  public StarDeactivateListener(StarView starView) {
    this.star = starView;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Android calls onAnimationEnd after a cancel too, so the flag is cleared in both cases.
    star.activated = false;
  }

  @Override
  public final void onAnimationRepeat(Animator animator) {
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}
